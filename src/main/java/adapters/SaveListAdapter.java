/*
 * Lists SaveModel favourites by save name, keeping the play state in each model's isPlay flag
 * instead of a position. Play, share and delete go to the ClickListener from
 * setOnItemClickListener. It should be set before binding, since bindShares receives its value at
 * bind time.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fd.voice.R;
import com.fd.voice.base.BaseBindingAdapter;
import com.fd.voice.dao.SaveModel;

import app.view.ViewProvider;
import l2.ClickListener;

import java.util.List;

/**
 * The favourite clips of one tab. A row tap plays or stops the clip; the row buttons share and
 * delete it through the click listener.
 */
public class SaveListAdapter extends BaseBindingAdapter {
    private ClickListener clickListener;

    public SaveListAdapter(List<SaveModel> items) {
        super((List) items);
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public ViewProvider inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        // Hiding the edit button once per inflated view means bind never has to touch it.
        View view = inflater.inflate(R.layout.item_record_itme, parent, false);
        // Favourites are not renamed.
        view.findViewById(R.id.icon_edit).setVisibility(View.GONE);
        return () -> view;
    }

    @Override
    public void bind(ViewProvider binding, Object item, int position) {
        SaveModel model = (SaveModel) item;
        View view = binding.getView();
        ((TextView) view.findViewById(R.id.ex_tv_music_name)).setText(model.getSaveName());
        ImageView play = view.findViewById(R.id.ex_music_play);
        play.setSelected(model.getIsPlay());
        play.setImageResource(model.getIsPlay() ? R.mipmap.float_pause : R.mipmap.float_start);
        // The whole row is the play toggle here, and the branch follows the model's flag rather
        // than the view's selected state.
        view.setOnClickListener(v -> {
            if (model.getIsPlay()) {
                model.setIsPlay(false);
                clickListener.stopPlayback();
            } else {
                // One player serves the list, so starting this clip ends any other.
                for (Object o : items) {
                    ((SaveModel) o).setIsPlay(false);
                }
                // Example: with row 0 playing, a tap on row 3 clears every flag, sets row 3's flag
                // and calls playItem(3); the rebind then shows pause only on row 3.
                model.setIsPlay(true);
                clickListener.playItem(position);
            }
            notifyDataSetChanged();
        });
        bindShares(view, clickListener, position);
        view.findViewById(R.id.icon_delete).setOnClickListener(v -> clickListener.deleteItem(position));
    }
}
