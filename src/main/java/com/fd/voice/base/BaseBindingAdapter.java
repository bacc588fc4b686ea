/*
 * RecyclerView adapter base that leaves row creation to inflateBinding and row filling to bind,
 * keeping each row's ViewProvider in BindingViewHolder. The counting, creating and binding
 * callbacks are final, so subclasses supply only those two methods. They read rows from the public
 * items list, where null counts as no items.
 */
package com.fd.voice.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewProvider;

import com.fd.voice.R;

import l2.ClickListener;

import java.util.List;

public abstract class BaseBindingAdapter  extends RecyclerView.Adapter{
    /**
     * Callers may replace this list directly and must then call notifyDataSetChanged themselves.
     */
    public List items;

    public BaseBindingAdapter(List<Object> items) {
        this.items = items;
    }

    public abstract ViewProvider inflateBinding(LayoutInflater inflater, ViewGroup parent);
    public abstract void bind(ViewProvider binding, Object item, int position);

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because the final onCreateViewHolder only ever makes BindingViewHolder.
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        bind(viewHolder.binding, items.get(position), position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewProvider binding = inflateBinding(inflater, parent);
        return new BindingViewHolder(binding);
    }

    /**
     * Hands a row's share buttons to the listener: the primary chat app, the secondary one and
     * the clip as a file.
     */
    protected static void bindShares(View row, ClickListener listener, int position) {
        // Each lambda keeps the position passed at this bind, so a row must be rebound before it
        // can report a different position.
        row.findViewById(R.id.iv_share_weixin).setOnClickListener(v -> listener.shareToPrimaryApp(position));
        row.findViewById(R.id.iv_share_qq).setOnClickListener(v -> listener.shareToSecondaryApp(position));
        row.findViewById(R.id.iv_share_xt).setOnClickListener(v -> listener.shareItemFile(position));
    }

    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        public final ViewProvider binding;

        public BindingViewHolder(ViewProvider binding) {
            super(binding.getView());
            this.binding = binding;
        }
    }

}
