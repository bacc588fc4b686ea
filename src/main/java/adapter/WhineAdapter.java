package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fd.voice.R;
import com.fd.voice.base.BaseBindingAdapter;
import com.fd.voice.dao.DaoManager;
import com.fd.voice.dao.SaveModel;

import app.view.ViewProvider;
import app.voice.preset.AudioUtils;
import app.voice.preset.VoiceCategories;
import bean.PackItem;
import bean.VoiceClip;
import l2.ClickListener;

import java.util.List;

/**
 * The clip rows of one voice pack. A row tap plays or stops its clip; the row buttons share and
 * collect it through clickListener.
 */
public class WhineAdapter extends BaseBindingAdapter {
    /** Receives the row taps that start a clip. */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public ClickListener clickListener;
    private OnItemClickListener onItemClickListener;
    private final int imageRes;

    public WhineAdapter(List<VoiceClip> items, int imageRes) {
        super((List) items);
        this.imageRes = imageRes;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Stores the clip whose text is name as a favourite, under its pack's name. The first pack
     * holding that text wins: a text found in two packs is always saved under the earlier one.
     */
    public static void saveVoice(String name) {
        for (Object o : VoiceCategories.getCategories()) {
            PackItem pack = (PackItem) o;
            for (VoiceClip clip : pack.whineBeanList) {
                if (clip.name.equals(name)) {
                    DaoManager.getInstance().getDaoSession().getSaveModelDao()
                            .insert(new SaveModel(null, clip.resId, name, pack.name, false));
                    return;
                }
            }
        }
    }

    @Override
    public ViewProvider inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_record_whine, parent, false);
        return () -> view;
    }

    @Override
    public void bind(ViewProvider binding, Object item, int position) {
        VoiceClip clip = (VoiceClip) item;
        View view = binding.getView();
        ((ImageView) view.findViewById(R.id.iv_src)).setImageResource(imageRes);
        ((TextView) view.findViewById(R.id.tv_music_name)).setText(clip.name);
        ImageView play = view.findViewById(R.id.music_play);
        play.setSelected(clip.playing);
        play.setImageResource(clip.playing ? R.mipmap.float_pause : R.mipmap.float_start);
        ImageView collect = view.findViewById(R.id.item_collect_false);
        collect.setImageResource(clip.collected ? R.mipmap.collect_true : R.mipmap.collect_false);
        view.setOnClickListener(v -> {
            if (clip.playing) {
                clip.playing = false;
                clickListener.stopPlayback();
            } else {
                // One player serves the list, so starting this clip ends any other.
                for (Object o : items) {
                    ((VoiceClip) o).playing = false;
                }
                clip.playing = true;
                onItemClickListener.onItemClick(v, position);
            }
            notifyDataSetChanged();
        });
        collect.setOnClickListener(v -> {
            clickListener.saveItem(position);
            clip.collected = true;
            notifyDataSetChanged();
            AudioUtils.showMessage(v.getContext(), "收藏成功");
        });
        bindShares(view, clickListener, position);
    }
}
