/*
 * Binds each PackItem's image and name into an item_voice_tab_item cell. A tap calls
 * listener.openVoicePack with the position the cell had when bound, so listener must be set before
 * the first tap.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fd.voice.R;
import com.fd.voice.base.BaseBindingAdapter;

import app.view.ViewProvider;
import bean.PackItem;
import f2.ItemListener;

import java.util.List;

/**
 * The home grid of voice packs; a tap opens the pack at that position.
 */
public class GridAdapter extends BaseBindingAdapter {
    public ItemListener listener;

    public GridAdapter(List packs) {
        // The list is untyped, and bind casts each entry to PackItem, so an element of any other
        // type fails when its cell is bound.
        super(packs);
    }

    @Override
    public ViewProvider inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_voice_tab_item, parent, false);
        return () -> view;
    }

    @Override
    public void bind(ViewProvider binding, Object item, int position) {
        PackItem pack = (PackItem) item;
        View view = binding.getView();
        ((ImageView) view.findViewById(R.id.img_bg)).setImageResource(pack.imageRes);
        ((TextView) view.findViewById(R.id.tv_name)).setText(pack.name);
        // The listener is read when the cell is tapped, not when it is bound.
        view.setOnClickListener(v -> listener.openVoicePack(position));
    }
}
