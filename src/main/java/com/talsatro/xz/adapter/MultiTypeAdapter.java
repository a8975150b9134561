package com.talsatro.xz.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsatro.xz.BR;
import com.talsatro.xz.DataBinderMapperImpl;
import com.talsatro.xz.adapter.meitem.BaseMeItem;
import com.talsatro.xz.mvp.model.BaseItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Data-bound list: each item names its own row layout (getLayout), rows are bound through the
 * app's binding classes with the item as the "meitem" variable. mPosition is free for the caller
 * to mark one row (the checked payment method).
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<MultiTypeAdapter.ItemViewHolder> {

    public int mPosition = 0;
    private List<BaseMeItem> mItems = new ArrayList<>();
    private final DataBinderMapperImpl mMapper = new DataBinderMapperImpl();

    public void addItem(BaseMeItem item) {
        mItems.add(item);
    }

    public void clearItems() {
        mItems.clear();
    }

    /**
     * The model behind the row at position, e.g. a PayListBean.
     */
    public BaseItemModel getModel(int position) {
        return mItems.get(position).getModel();
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).getLayout();
    }

    /**
     * viewType is the row's layout id. A layout without a binding class gets a holder whose
     * binding is null.
     */
    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        ViewDataBinding binding = mMapper.getDataBinder(null, view, viewType);
        return new ItemViewHolder(view, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        if (holder.getbinding() != null) {
            holder.getbinding().setVariable(BR.meitem, mItems.get(position));
            holder.getbinding().executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public ItemViewHolder(@NonNull View itemView, ViewDataBinding binding) {
            super(itemView);
            this.binding = binding;
        }

        public ViewDataBinding getbinding() {
            return binding;
        }
    }
}
