/*
 * Fills item_voice_view rows with each PackItem's icon, title, subtitle and usage text. Unlike the
 * grid adapters, the click hands the tapped View to onItemClickListener, so no position reaches
 * the listener.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fd.voice.R;
import com.fd.voice.base.BaseBindingAdapter;

import app.view.ViewProvider;
import bean.PackItem;

import java.util.List;

/**
 * The pack rows of the voice tab; a tap hands the row view to onItemClickListener.
 */
public class VoicePackAdapter extends BaseBindingAdapter {
    public View.OnClickListener onItemClickListener;

    public VoicePackAdapter(List<PackItem> items) {
        super((List) items);
    }

    @Override
    public ViewProvider inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_voice_view, parent, false);
        // As in the other adapters, the provider returns the single view inflated for this row,
        // which bind then fills.
        return () -> view;
    }

    @Override
    public void bind(ViewProvider binding, Object item, int position) {
        PackItem pack = (PackItem) item;
        View view = binding.getView();
        ((ImageView) view.findViewById(R.id.iv_src)).setImageResource(pack.icon);
        ((TextView) view.findViewById(R.id.iv_title)).setText(pack.title);
        ((TextView) view.findViewById(R.id.iv_des)).setText(pack.subtitle);
        ((TextView) view.findViewById(R.id.iv_count)).setText(pack.usage);
        // The listener field is read at tap time, so it can be assigned after binding but must be
        // non-null when a row is tapped.
        view.setOnClickListener(v -> onItemClickListener.onClick(v));
    }
}
