/*
 * A card 85% of the screen wide and 60% high that closes on an outside touch or on tv_close, whose
 * click falls to the base onClick and dismisses.
 */
package com.talsatro.xz.widget.dialog;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.talsatro.xz.R;

/**
 * 牦牛介绍: the current yak's introduction (yaks_content, which may hold HTML markup).
 */
public class ConsumptionOfCattleDialog extends CardDialogFragment {

    public ConsumptionOfCattleDialog() {
        super(R.layout.consumption_of_cattle_dialog, 0.85, 0.6, true);
    }

    /**
     * The text travels in the arguments Bundle, so it is restored when the system re-creates the
     * fragment through the no-argument constructor.
     */
    public static ConsumptionOfCattleDialog newInstance(String content) {
        ConsumptionOfCattleDialog f = new ConsumptionOfCattleDialog();
        Bundle args = new Bundle();
        args.putString("content", content);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void initView() {
        TextView tv_content = view.findViewById(R.id.tv_content);
        view.findViewById(R.id.tv_close).setOnClickListener(this);
        String content = getArguments().getString("content");
        // Nothing is shown until the yak's introduction has loaded.
        if (content != null) {
            tv_content.setText(Html.fromHtml(content));
        }
    }
}
