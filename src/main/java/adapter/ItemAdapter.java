/*
 * Binds ItemData entries into item_music_item rows. inflateBinding makes one view per row, and
 * bind fills its image and name. bind also sets a click that passes the row position to listener,
 * so listener must be assigned before the first tap.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fd.voice.R;
import com.fd.voice.base.BaseBindingAdapter;

import app.view.ViewProvider;
import bean.ItemData;
import dialog.ItemSelectListener;

import java.util.ArrayList;
import java.util.List;

/** The five-column voice and background grids. A tap reports the entry's position to listener. */
public class ItemAdapter extends BaseBindingAdapter {
    public ItemSelectListener listener;

    public ItemAdapter(Context context, ArrayList<ItemData> items) {
        super((List) items);
    }

    @Override
    public ViewProvider inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_music_item, parent, false);
        // The provider returns the one view inflated here, so bind finds the row's children by id
        // on each call.
        return () -> view;
    }

    @Override
    public void bind(ViewProvider binding, Object item, int position) {
        ItemData data = (ItemData) item;
        View view = binding.getView();
        ((ImageView) view.findViewById(R.id.iv_src)).setImageResource(data.image);
        ((TextView) view.findViewById(R.id.tv_name)).setText(data.name);
        // The lambda keeps the position of this bind call, which stays correct only while the list
        // is unchanged or rebound.
        view.setOnClickListener(v -> listener.onItemSelected(position));
    }
}
