package com.talsatro.xz.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.talsatro.xz.R;

/**
 * 攻略: the short guide shown once when the main screen first sets up its tabs. A non-empty text
 * passed in replaces the built-in guide text.
 */
public class StrategyDialog extends CardDialogFragment {

    public StrategyDialog() {
        super(R.layout.strategy_dialog, 0.80, 0, true);
    }

    public static StrategyDialog newInstance(String content) {
        StrategyDialog f = new StrategyDialog();
        Bundle args = new Bundle();
        args.putString("content", content);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void initView() {
        TextView tv_content = view.findViewById(R.id.tv_content);
        String content = getArguments().getString("content");
        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        }
        view.findViewById(R.id.tv_sure).setOnClickListener(this);
    }
}
