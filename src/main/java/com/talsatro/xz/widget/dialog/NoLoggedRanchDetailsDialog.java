package com.talsatro.xz.widget.dialog;

import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.RanchHP;
import com.talsatro.xz.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 牧场详情 for a visitor without yaks: picture, name and description of one of the area's theme
 * ranches, picked by ranch id from the list passed in.
 */
public class NoLoggedRanchDetailsDialog extends CardDialogFragment {

    /**
     * The ranch entries are not Serializable, so the list is handed over directly rather than in
     * the arguments Bundle.
     */
    private List<RanchHP.RanchList> ranchList = new ArrayList<>();

    public NoLoggedRanchDetailsDialog() {
        super(R.layout.no_logged_ranch_details_dialog, 0.85, 0.6, true);
    }

    public static NoLoggedRanchDetailsDialog newInstance(List<RanchHP.RanchList> ranchList, int ranch_id) {
        NoLoggedRanchDetailsDialog f = new NoLoggedRanchDetailsDialog();
        Bundle args = new Bundle();
        args.putInt("ranch_id", ranch_id);
        f.setArguments(args);
        if (ranchList != null) {
            f.ranchList.addAll(ranchList);
        }
        return f;
    }

    @Override
    protected void initView() {
        ImageView iv_ranch_img = view.findViewById(R.id.iv_ranch_img);
        TextView tv_ranch_name = view.findViewById(R.id.tv_ranch_name);
        TextView tv_ranch_content = view.findViewById(R.id.tv_ranch_content);
        view.findViewById(R.id.tv_close).setOnClickListener(this);
        int ranch_id = getArguments().getInt("ranch_id");
        // An id that is not in the list (for example before the ranches have loaded) leaves the
        // dialog empty.
        for (RanchHP.RanchList ranch : ranchList) {
            if (ranch.getRanch_id() == ranch_id) {
                tv_ranch_name.setText(ranch.getRanch_name());
                if (ranch.getRanch_content() != null) {
                    tv_ranch_content.setText(Html.fromHtml(ranch.getRanch_content()));
                }
                GlideUtils.showRoundCornerImg(getContext(), ranch.getRanch_img(), iv_ranch_img, 8);
                break;
            }
        }
    }
}
