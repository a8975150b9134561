/*
 * Shows a centered, non-cancelable two-button confirmation dialog whose four texts come from a
 * shared static Builder. Builder.build stores itself as that shared builder, then constructs and
 * shows the dialog. The constructor inflates the layout, and bindViews copies the builder's
 * strings into the views. Tapping either button calls the matching listener method and then
 * dismisses the dialog.
 */
package com.talsatro.xz.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talsatro.xz.R;

public class CommSureDialog extends Dialog implements View.OnClickListener {


    private Context context;
    /**
     * Shared by every dialog instance; bindViews reads its fields, so it must be non-null before a
     * dialog is constructed, which build guarantees by assigning it first.
     */
    private static Builder mBuilder;
    private TextView tv_title,tv_back,tv_continue,tv_content;
    private SureOnlickLisenter lisenter;

    public interface SureOnlickLisenter{
        void sure();
        void close();
    }

    public void setLisenter(SureOnlickLisenter lisenter) {
        this.lisenter = lisenter;
    }

    /**
     * Returns one builder for the whole process, so title and messages set by an earlier caller
     * remain unless overwritten; build later replaces this reference with whichever builder it is
     * called on.
     */
    public static Builder newBuilder(){
        if(mBuilder==null){
            mBuilder=new Builder();
        }
        return mBuilder;
    }


    public CommSureDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context=context;
        initView();


    }

    private void initView() {
        LayoutInflater factory = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = factory.inflate(R.layout.comm_suer_dialog, null);
        Window dialogWindow = this.getWindow();
        if(dialogWindow!=null) {
            dialogWindow.setGravity(Gravity.CENTER);
        }
        setCancelable(false);// 设置点击屏幕Dialog不消失
        setContentView(view);
        // Must run after setContentView, because findViewById on the dialog searches the content
        // view set just above.
        bindViews();

    }
    private void bindViews() {
        tv_back=this.findViewById(R.id.tv_back);
        tv_continue=this.findViewById(R.id.tv_continue);
        tv_title=this.findViewById(R.id.tv_title);
        tv_content=this.findViewById(R.id.tv_content);
        tv_back.setOnClickListener(this);
        tv_continue.setOnClickListener(this);
        tv_back.setText(mBuilder.backMsg);
        tv_title.setText(mBuilder.title);
        tv_continue.setText(mBuilder.continueMsg);
        tv_content.setText(mBuilder.contentMsg);
    }

    /**
     * The listener must be set before a button is tapped; after either callback runs, the dialog
     * dismisses itself.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_back:
                lisenter.close();
                break;
            case R.id.tv_continue:
                lisenter.sure();
                break;
        }dismiss();

    }

    public static class Builder implements DialogInterface.OnDismissListener{
        private String title = "";
        private String backMsg = "";
        private String continueMsg = "";
        private String contentMsg="";


        public CommSureDialog build(Context mContext) {
            // Must precede the constructor below, which reads all texts from this static builder
            // during bindViews.
            mBuilder = this;
            CommSureDialog dialog = new CommSureDialog(mContext);
            // The dialog is already visible when returned, so callers attach the listener with
            // setLisenter on a showing dialog.
            dialog.show();
            return dialog;
        }

        public Builder setTitle(String str){

            this.title=str;
            return this;
        }

        public Builder setBackMsg(String str){

            this.backMsg=str;
            return this;
        }
        public Builder setContentMsg(String str){

            this.contentMsg=str;
            return this;
        }
        public Builder setContinueMsg(String str){

            this.continueMsg=str;
            return this;
        }


        @Override
        public void onDismiss(DialogInterface dialog) {

        }
    }
}
