package com.talsatro.xz.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A centred card: the layout in a window without title or frame, the given share of the screen
 * wide (and high, when heightRatio is above 0). The buttons a dialog registers with
 * setOnClickListener(this) close it, unless the dialog's own onClick says otherwise.
 */
public abstract class CardDialogFragment extends DialogFragment implements View.OnClickListener {

    protected View view;
    private final int layoutId;
    private final double widthRatio;
    private final double heightRatio;
    private final boolean cancelOnTouchOutside;

    protected CardDialogFragment(int layoutId, double widthRatio, double heightRatio, boolean cancelOnTouchOutside) {
        this.layoutId = layoutId;
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
    }

    /**
     * Binds the inflated view; the arguments are readable here.
     */
    protected abstract void initView();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(cancelOnTouchOutside);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = inflater.inflate(layoutId, container, false);
        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = (int) (dm.widthPixels * widthRatio);
        if (heightRatio > 0) {
            lp.height = (int) (dm.heightPixels * heightRatio);
        }
        getDialog().getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
