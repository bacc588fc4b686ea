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

/**
 * The five-column voice and background grids. A tap marks the entry selected and reports its
 * position to listener.
 */
public class ItemAdapter extends BaseBindingAdapter {
    public ItemSelectListener listener;
    /** Position of the selected entry, -1 while none is. */
    public int selectedPosition = -1;

    public ItemAdapter(Context context, ArrayList<ItemData> items) {
        super((List) items);
    }

    @Override
    public ViewProvider inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_music_item, parent, false);
        return () -> view;
    }

    @Override
    public void bind(ViewProvider binding, Object item, int position) {
        ItemData data = (ItemData) item;
        View view = binding.getView();
        ImageView image = view.findViewById(R.id.iv_src);
        TextView name = view.findViewById(R.id.tv_name);
        image.setImageResource(data.image);
        name.setText(data.name);
        boolean selected = position == selectedPosition;
        view.setSelected(selected);
        image.setAlpha(selected ? 1f : 0.6f);
        name.setTextColor(selected ? 0xFF846BFF : 0xFF333333);
        view.setOnClickListener(v -> {
            selectedPosition = position;
            notifyDataSetChanged();
            if (listener != null) {
                listener.onItemSelected(position);
            }
        });
    }
}
