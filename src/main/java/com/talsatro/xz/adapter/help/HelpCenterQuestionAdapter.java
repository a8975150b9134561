/*
 * Binds ServiceQuestionBean entries into help_center_question_item rows with BaseQuickAdapter,
 * which calls convert for each bound row.
 */
package com.talsatro.xz.adapter.help;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.help.ServiceQuestionBean;

import java.util.List;

/**
 * A service type's common questions, each with its answer below it.
 */
public class HelpCenterQuestionAdapter extends BaseQuickAdapter<ServiceQuestionBean, BaseViewHolder> {
    public HelpCenterQuestionAdapter(@Nullable List<ServiceQuestionBean> data) {
        super(R.layout.help_center_question_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceQuestionBean item) {
        // Both texts are set on every bind, so a recycled row never pairs one entry's question
        // with another's answer.
        helper.setText(R.id.tv_question, item.getQuestion())
                .setText(R.id.tv_answer, item.getAnswer());
    }
}
