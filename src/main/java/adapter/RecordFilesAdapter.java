/*
 * Shows FileModel rows by name with a play toggle, and playingPosition records which row plays.
 * Every button calls the ClickListener from setOnItemClickListener. It should be set before rows
 * are bound, because bindShares receives its value at bind time.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fd.voice.R;
import com.fd.voice.base.BaseBindingAdapter;
import com.fd.voice.dao.FileModel;

import app.view.ViewProvider;
import l2.ClickListener;

import java.util.List;

/**
 * Rows of the saved recordings: play/stop, three shares, rename and delete, each handed to the
 * click listener with the row position.
 */
public class RecordFilesAdapter extends BaseBindingAdapter {
    private ClickListener clickListener;
    /** Position of the row shown as playing, -1 while none is. */
    private int playingPosition = -1;

    public RecordFilesAdapter(List<FileModel> items) {
        super((List) items);
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public ViewProvider inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_record_itme, parent, false);
        return () -> view;
    }

    @Override
    public void bind(ViewProvider binding, Object item, int position) {
        FileModel model = (FileModel) item;
        View view = binding.getView();
        ((TextView) view.findViewById(R.id.ex_tv_music_name)).setText(model.getName());
        ImageView play = view.findViewById(R.id.ex_music_play);
        // Only the row whose position equals playingPosition is drawn selected with the pause
        // icon; with -1 no row matches.
        boolean playing = position == playingPosition;
        play.setSelected(playing);
        play.setImageResource(playing ? R.mipmap.float_pause : R.mipmap.float_start);
        play.setOnClickListener(v -> {
            // The selected state set at bind picks the branch. A tap on the playing row clears
            // playingPosition and stops playback; a tap on any other row moves playingPosition to
            // it and plays it.
            if (v.isSelected()) {
                playingPosition = -1;
                clickListener.stopPlayback();
            } else {
                playingPosition = position;
                clickListener.playItem(position);
            }
            // Rebinding every row redraws all icons. For example, with row 2 playing, a tap on row
            // 4 sets playingPosition to 4, so row 2 goes back to the start icon and row 4 shows
            // pause.
            notifyDataSetChanged();
        });
        bindShares(view, clickListener, position);
        view.findViewById(R.id.icon_edit).setOnClickListener(v -> clickListener.saveItem(position));
        view.findViewById(R.id.icon_delete).setOnClickListener(v -> clickListener.deleteItem(position));
    }
}
