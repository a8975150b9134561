/*
 * A fragment that receives one string under the arguments key "uuid" and copies it into a field
 * when its view is set up, using the layout named by getLayoutId().
 */
package com.talsatro.xz.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseFragment;

/**
 *
 * 评论
 */

public class CommentFragment extends BaseFragment implements View.OnClickListener {

    private Context mContext;
    private String uuid;

    /**
     * Passes ids through the arguments Bundle rather than a constructor, so the framework restores
     * it when it recreates the fragment; a null ids is stored as null.
     */
    public static CommentFragment newInstance(String ids) {
        CommentFragment fragment = new CommentFragment();
        Bundle bund = new Bundle();
        bund.putString("uuid", ids);
        fragment.setArguments(bund);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ranch_comment_fragment;
    }

    @Override
    public void initView(View root) {
        mContext = getActivity();
        // A fragment made with the plain constructor has no arguments, and uuid then stays null.
        if (getArguments() != null) {
            uuid = getArguments().getString("uuid");
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
}
