/*
 * Builds a voice-pack category screen. inflateBinding finds the banner and the list by ID and
 * wraps them in a TabVoiceBinding. initView then fills a fixed list of nine PackItem entries and
 * shows it through a VoicePackAdapter in a vertical RecyclerView. The banner and every list row
 * share one click path, openVoicePacks, which starts VoicePackActivity with the integer extra
 * "number" set to 4 whatever was clicked.
 */
package com.fd.voice.fragment;

import views.ViewFinder;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fd.voice.R;
import com.fd.voice.activity.VoicePackActivity;
import com.fd.voice.base.BaseFragment;

import adapter.VoicePackAdapter;

import bean.PackItem;

import databinding.TabVoiceBinding;

import java.util.ArrayList;
import java.util.List;

public class TabVocieFragment extends BaseFragment<TabVoiceBinding> {
    /**
     * Replaced, not appended to, on each initView call, so running initView again still yields
     * nine entries rather than eighteen.
     */
    private List<PackItem> voicePageBeanList = new ArrayList<>();


    @Override
    public TabVoiceBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // Inflated with attachToRoot false, so the root comes back detached and attaching it is
        // left to the caller.
        View view = inflater.inflate(R.layout.fragment_tab_vocie, viewGroup, false);
        // id always holds the last ID looked up, so when a lookup returns null the exception below
        // names exactly that view; for example, if pack_banner is found but rl_list is not, id is
        // R.id.rl_list when the throw is reached.
        int id = R.id.pack_banner;
        ImageView packBanner = (ImageView) ViewFinder.findChildView(id, view);
        if (packBanner != null) {
            id = R.id.rl_list;
            RecyclerView rlList = (RecyclerView) ViewFinder.findChildView(id, view);
            if (rlList != null) {
                // The cast requires the layout's root element to be a LinearLayout.
                return new TabVoiceBinding((LinearLayout) view, packBanner, rlList);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initView() {

        //初始化数据,音包标签
        ArrayList<PackItem> classyVoiceBeans = new ArrayList<>();

        // Entries are added in display order, so the adapter shows them top to bottom in this
        // sequence; each passes 0 as its second argument.
        PackItem voicePageBean1 = new PackItem("热门语音", 0, R.mipmap.img_hot, "热门语音汇总", "通话变声神器",
                "影视剧角色音、热门 IP 配音、电影台词变声、追剧互动音效", "52145人使用", R.mipmap.icon_hot);
        classyVoiceBeans.add(voicePageBean1);
        PackItem voicePageBean2 = new PackItem("游戏", 0, R.mipmap.img_game, "游戏音",
                "组队互动音效", "适配游戏语音的实时变声效果，一秒切换 “大神御姐音”“搞怪正太音”，组队开", "45313人使用", R.mipmap.icon_game);
        classyVoiceBeans.add(voicePageBean2);
        PackItem voicePageBean3 = new PackItem("萝莉", 0, R.mipmap.img_loti, "萝莉音", "甜妹撒娇音",
                "还原动漫经典角色声线（如萝莉萌妹、热血少年），搭配 Q 版音效，适合二次元聊天", "35451人使用", R.mipmap.icon_loti);
        classyVoiceBeans.add(voicePageBean3);
        PackItem voicePageBean4 = new PackItem("搞笑", 0, R.mipmap.img_funny, "搞笑音", "网红热梗声",
                "魔性搞笑变声、鬼畜音效、沙雕整活音、方言搞笑音、", "28541人使用", R.mipmap.icon_funny);
        classyVoiceBeans.add(voicePageBean4);
        PackItem voicePageBean5 = new PackItem("女神", 0, R.mipmap.img_woman, "女神音", "偶像剧女主音",
                "语速舒缓的磁性女声，声线温润如月光，咬字清晰带点书卷气", "25463人使用", R.mipmap.icon_woman);
        classyVoiceBeans.add(voicePageBean5);
        PackItem voicePageBean6 = new PackItem("男神", 0, R.mipmap.img_man, "男神音", "偶像剧男主音",
                "清澈如汽水的男年音，声调轻快上扬，尾音带点自然的鼻腔共鸣，",
                "18523人使用", R.mipmap.icon_man);
        classyVoiceBeans.add(voicePageBean6);
        PackItem voicePageBean7 = new PackItem("御姐", 0, R.mipmap.img_new, "御姐音", "气场女王音",
                "类似大提琴低音弦的余韵，喉结下方的振动透过麦克风传来，像有只无形的手轻轻叩击听者的耳膜。",
                "15341人使用", R.mipmap.icon_new);
        classyVoiceBeans.add(voicePageBean7);
        PackItem voicePageBean8 = new PackItem("温柔男友", 0, R.mipmap.img_boyfr, "温柔男友",
                "气声宠溺音", "声线如温水般包裹耳膜，说话时自带轻微喉音震动",
                "10581人使用", R.mipmap.icon_boyfri);
        classyVoiceBeans.add(voicePageBean8);
        PackItem voicePageBean9 = new PackItem("温柔女友", 0, R.mipmap.img_girlfr, "温柔女友",
                "甜柔治愈音", "说话时像含着薄荷糖，甜而不腻（甜度≈三分糖奶茶），偶尔带点自然的 “呼吸颤音”（如笑时的 “嘻嘻” 声），像猫咪蹭手心的轻痒感。",
                "8856人使用", R.mipmap.icon_girfri);
        classyVoiceBeans.add(voicePageBean9);
        voicePageBeanList = classyVoiceBeans;

        // The method reference lets the banner reuse the same navigation as the list rows.
        binding.packBanner.setOnClickListener(this::forwardClick);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rlList.setLayoutManager(layoutManager);
        // The adapter receives the field's list itself, which is already filled because the
        // assignment above comes first.
        VoicePackAdapter voicePackAdapter = new VoicePackAdapter(voicePageBeanList);
        binding.rlList.setAdapter(voicePackAdapter);
        // Every row, whatever its position, leads to the same openVoicePacks call.
        voicePackAdapter.onItemClickListener = view -> {
            openVoicePacks(view);
        };
    }

    private void forwardClick(View view) {
        openVoicePacks(view);
    }

    private void openVoicePacks(View view) {
        Intent intent = new Intent(getActivity(), VoicePackActivity.class);
        // The view argument is not read, so the intent is identical for the banner and for every
        // row.
        intent.putExtra("number", 4);
        startActivity(intent);
    }

}
