/*
 * Base for small centred two-button dialogs. A subclass passes a layout that must contain tv_back
 * and tv_continue; the constructor inflates it into the themed dialog and wires both views. Each
 * tap closes the dialog, then runs the matching hook.
 */
package com.talsatro.xz.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.talsatro.xz.R;

/**
 * A centred question with two answers: tv_back closes the dialog and runs onBack, tv_continue
 * closes it and runs onContinue.
 */
public abstract class TwoButtonDialog extends Dialog implements View.OnClickListener {

    protected TwoButtonDialog(@NonNull Context context, int layoutId) {
        super(context, R.style.dialog);
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        setContentView(view);
        // findViewById searches the content set just above, so these calls must come after
        // setContentView; a layout missing either id makes this line throw a NullPointerException.
        findViewById(R.id.tv_back).setOnClickListener(this);
        findViewById(R.id.tv_continue).setOnClickListener(this);
    }

    protected abstract void onContinue();

    protected void onBack() {
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed before the hook runs, so a hook that shows another dialog does so
        // with this one already gone.
        dismiss();
        switch (v.getId()) {
            case R.id.tv_back:
                onBack();
                break;
            case R.id.tv_continue:
                onContinue();
                break;
        }
    }
}
