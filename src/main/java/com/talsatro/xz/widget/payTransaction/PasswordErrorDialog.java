package com.talsatro.xz.widget.payTransaction;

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

import com.talsatro.xz.R;
import com.talsatro.xz.widget.HostTalkUserEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 交易密码错误: "重新输入" posts the "right" event, on which the paying screen opens the
 * password entry again; "忘记密码" opens the set-password dialog to choose a new one.
 */
public class PasswordErrorDialog extends DialogFragment implements View.OnClickListener {

    private View view;

    public static PasswordErrorDialog newInstance(String str) {
        PasswordErrorDialog f = new PasswordErrorDialog();
        Bundle args = new Bundle();
        args.putString("str", str);
        f.setArguments(args);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = inflater.inflate(R.layout.password_error_dialog, container, false);
        view.findViewById(R.id.tv_forget).setOnClickListener(this);
        view.findViewById(R.id.tv_retry).setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = (int) (getScreenWidth() * 0.80);
        getDialog().getWindow().setAttributes(lp);
    }

    public int getScreenWidth() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_retry:
                EventBus.getDefault().post(new HostTalkUserEvent("right"));
                dismiss();
                break;
            case R.id.tv_forget:
                SetTransactionPasswordDialog.newInstance("str").show(getFragmentManager(), "str");
                dismiss();
                break;
        }
    }
}
