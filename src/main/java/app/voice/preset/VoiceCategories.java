/*
 * Builds the fixed catalogue of preset voice clips, grouped into nine categories. getCategories
 * builds each category the same way. It picks a mipmap image id and fills a fresh list with
 * VoiceClip entries, each pairing display text with a raw audio resource id. It then wraps the
 * image, title, subtitle and list in a PackItem and appends it to the result. Nothing is cached or
 * shared between calls, so each call rebuilds every list and returns a new top-level list, in the
 * order the categories are added.
 */
package app.voice.preset;

import com.fd.voice.R;

import java.util.ArrayList;

import bean.PackItem;
import bean.VoiceClip;

public class VoiceCategories {
    /**
     * Returns a raw ArrayList, so callers see no element type and must cast; every element added
     * is a PackItem. Each call builds the lists afresh, so a caller may sort or edit the result
     * without changing what later calls return. The cost is allocating 125 VoiceClip objects, nine
     * PackItem objects and ten lists on each call.
     */
    public static ArrayList getCategories() {

        ArrayList<PackItem> categories = new ArrayList<PackItem>();

        // imgId and clipId are reused across all categories and must be reassigned before the
        // PackItem or VoiceClip that reads them. A skipped assignment would silently reuse the
        // previous category's image or the previous clip's audio, with no error.
        int imgId = R.mipmap.img_hot;
        ArrayList<VoiceClip> clips = new ArrayList<VoiceClip>();

        // Resource ids come from the generated R class, so renaming or removing an audio file
        // breaks the build rather than failing at run time. Every VoiceClip created in this method
        // passes false for both boolean arguments, so all presets start with the same flag values.
        int clipId = R.raw.hot_1;
        clips.add(new VoiceClip("多喝热水，热水治百病", clipId, false, false));
        clipId = R.raw.hot_2;
        clips.add(new VoiceClip("你有没有想我呀", clipId, false, false));
        clipId = R.raw.hot_3;
        clips.add(new VoiceClip("那我去吃饭喽，拜拜", clipId, false, false));
        clipId = R.raw.hot_4;
        clips.add(new VoiceClip("在吗", clipId, false, false));
        clipId = R.raw.hot_5;
        clips.add(new VoiceClip("OK,OK", clipId, false, false));
        // List order is insertion order, not the numeric suffix of the resource name. hot_12 is
        // inserted sixth, so it sits at index 5, and hot_6 follows at index 6. Code that maps a
        // list position to audio must read the clip's stored id rather than derive it from the
        // index.
        clipId = R.raw.hot_12;
        clips.add(new VoiceClip("东厂就需要你这样的人才", clipId, false, false));
        clipId = R.raw.hot_6;
        clips.add(new VoiceClip("小哥哥，那你觉得我怎么样啊", clipId, false, false));
        clipId = R.raw.hot_7;
        clips.add(new VoiceClip("牛皮啊，兄弟，可以的", clipId, false, false));
        clipId = R.raw.hot_8;
        clips.add(new VoiceClip("em.....你喜欢我吗", clipId, false, false));
        clipId = R.raw.hot_13;
        clips.add(new VoiceClip("小仙女，昨晚睡得还好吗", clipId, false, false));
        clipId = R.raw.hot_9;
        clips.add(new VoiceClip("喂喂喂，听的见吗", clipId, false, false));
        clipId = R.raw.hot_10;
        clips.add(new VoiceClip("我才不是小姐姐，是小仙女", clipId, false, false));
        clipId = R.raw.hot_11;
        clips.add(new VoiceClip("爱你，爱你呦", clipId, false, false));
        clipId = R.raw.hot_14;
        clips.add(new VoiceClip("老公老公抱抱", clipId, false, false));

        // Every category built here passes 0 as the first argument, so categories differ only by
        // position, image, text and clips. This first category holds 14 clips, ending with hot_14
        // at index 13.
        categories.add(new PackItem(0, imgId, "热门语音", "方言秒变总裁音", clips));

        imgId = R.mipmap.img_game;
        // A new list is allocated instead of clearing the old one. Clearing would empty the list
        // already passed to the previous PackItem if that constructor keeps the reference it was
        // given.
        clips = new ArrayList<VoiceClip>();

        clipId = R.raw.game_1;
        clips.add(new VoiceClip("哇，98K，有人要吗", clipId, false, false));
        clipId = R.raw.game_2;
        clips.add(new VoiceClip("你打的很好，孩子", clipId, false, false));
        clipId = R.raw.game_3;
        clips.add(new VoiceClip("到我这来恢复", clipId, false, false));
        clipId = R.raw.game_4;
        clips.add(new VoiceClip("别急，我打个红", clipId, false, false));
        clipId = R.raw.game_5;
        clips.add(new VoiceClip("敌人又回来了", clipId, false, false));
        // game_13 to game_15 are inserted right after game_5, so they take indexes 5 to 7 and push
        // game_6 to index 8.
        clipId = R.raw.game_13;
        clips.add(new VoiceClip("这里有三级包", clipId, false, false));
        clipId = R.raw.game_14;
        clips.add(new VoiceClip("兄弟们，稳住，我们能吃鸡", clipId, false, false));
        clipId = R.raw.game_15;
        clips.add(new VoiceClip("上车上车，快一点", clipId, false, false));
        clipId = R.raw.game_6;
        clips.add(new VoiceClip("你来带我打游戏吗", clipId, false, false));
        clipId = R.raw.game_7;
        clips.add(new VoiceClip("缩圈啦，要不要先跑啊小哥哥", clipId, false, false));
        clipId = R.raw.game_8;
        clips.add(new VoiceClip("我打游戏很菜的", clipId, false, false));
        clipId = R.raw.game_9;
        clips.add(new VoiceClip("我的M呀，哪里打的我呀", clipId, false, false));
        clipId = R.raw.game_10;
        clips.add(new VoiceClip("m4有人要吗", clipId, false, false));
        clipId = R.raw.game_11;
        clips.add(new VoiceClip("兄die,有没有556的子弹呀", clipId, false, false));
        clipId = R.raw.game_12;
        clips.add(new VoiceClip("有没有急救包，给我一个，兄弟", clipId, false, false));
        // game_16 is appended last, at index 15, which gives this category 16 clips.
        clipId = R.raw.game_16;
        clips.add(new VoiceClip("可以给点762吗", clipId, false, false));

        categories.add(new PackItem(0, imgId, "游戏", "带游戏梗音效", clips));

        // Third category. Its images and clips are built in the same pattern, with the same reuse
        // of imgId and clipId.
        imgId = R.mipmap.img_loti;
        clips = new ArrayList<VoiceClip>();

        clipId = R.raw.lolita_1;
        clips.add(new VoiceClip("你好啊", clipId, false, false));
        clipId = R.raw.lolita_2;
        clips.add(new VoiceClip("能否交个朋友啊", clipId, false, false));
        clipId = R.raw.lolita_3;
        // The same text appears in the game category under game_8. Entries are never deduplicated,
        // and the two stay distinct because each points at its own raw resource.
        clips.add(new VoiceClip("我打游戏很菜的", clipId, false, false));
        clipId = R.raw.lolita_4;
        clips.add(new VoiceClip("恶龙咆哮，嗷哦~", clipId, false, false));
        clipId = R.raw.lolita_5;
        clips.add(new VoiceClip("我可以唱歌给你听，想听吗", clipId, false, false));
        clipId = R.raw.lolita_6;
        clips.add(new VoiceClip("我去吃饭了，回头见", clipId, false, false));
        clipId = R.raw.lolita_7;
        clips.add(new VoiceClip("我生气了，除非你亲我一下", clipId, false, false));
        clipId = R.raw.lolita_8;
        clips.add(new VoiceClip("哇塞，你这声音也太好听了吧", clipId, false, false));
        clipId = R.raw.lolita_9;
        clips.add(new VoiceClip("晚安喽，木啊", clipId, false, false));
        clipId = R.raw.lolita_10;
        clips.add(new VoiceClip("你以后就是我的人喽", clipId, false, false));
        clipId = R.raw.lolita_11;
        clips.add(new VoiceClip("你声音好好听啊", clipId, false, false));
        clipId = R.raw.lolita_12;
        clips.add(new VoiceClip("小哥哥，你好厉害啊", clipId, false, false));
        clipId = R.raw.lolita_13;
        clips.add(new VoiceClip("本宝宝生气了，哼", clipId, false, false));
        clipId = R.raw.lolita_14;
        clips.add(new VoiceClip("你觉得我可爱吗", clipId, false, false));

        // This category holds 14 clips, lolita_1 to lolita_14, added in suffix order, so here each
        // index equals the suffix minus one.
        categories.add(new PackItem(0, imgId, "萝莉", "高音甜萌嗲嗲", clips));

        imgId = R.mipmap.img_funny;
        clips = new ArrayList<VoiceClip>();

        clipId = R.raw.funny_1;
        clips.add(new VoiceClip("哇，这么牛P的吗", clipId, false, false));
        clipId = R.raw.funny_2;
        clips.add(new VoiceClip("雨女无瓜", clipId, false, false));
        clipId = R.raw.funny_3;
        clips.add(new VoiceClip("在不", clipId, false, false));
        clipId = R.raw.funny_4;
        clips.add(new VoiceClip("在干啥子哎", clipId, false, false));
        clipId = R.raw.funny_5;
        clips.add(new VoiceClip("小哥哥，吃饭没得", clipId, false, false));
        clipId = R.raw.funny_6;
        clips.add(new VoiceClip("你个瓜娃子呦", clipId, false, false));
        clipId = R.raw.funny_7;
        clips.add(new VoiceClip("干哈呀", clipId, false, false));
        clipId = R.raw.funny_8;
        clips.add(new VoiceClip("等我一哈", clipId, false, false));
        clipId = R.raw.funny_9;
        clips.add(new VoiceClip("蛇精病呐", clipId, false, false));
        clipId = R.raw.funny_10;
        clips.add(new VoiceClip("你到底要做啥子吗", clipId, false, false));
        clipId = R.raw.funny_11;
        clips.add(new VoiceClip("你瞅啥", clipId, false, false));
        clipId = R.raw.funny_12;
        clips.add(new VoiceClip("Nice啊，兄die，66666", clipId, false, false));

        // Fourth category, with 12 clips added in suffix order from funny_1 to funny_12.
        categories.add(new PackItem(0, imgId, "搞笑", "反差梗拉满", clips));

        // img_woman is paired with goddess_ audio resources. Image and audio names need not share
        // a prefix, because only the ids passed in reach the PackItem and VoiceClip objects.
        imgId = R.mipmap.img_woman;
        clips = new ArrayList<VoiceClip>();

        clipId = R.raw.goddess_1;
        clips.add(new VoiceClip("哈喽，这回能听见吗", clipId, false, false));
        clipId = R.raw.goddess_2;
        clips.add(new VoiceClip("小哥哥，我觉得你得声音真的很好听呐", clipId, false, false));
        clipId = R.raw.goddess_3;
        clips.add(new VoiceClip("吃饭了吗", clipId, false, false));
        clipId = R.raw.goddess_4;
        clips.add(new VoiceClip("今晚你要几点睡啊", clipId, false, false));
        clipId = R.raw.goddess_5;
        clips.add(new VoiceClip("妈妈说过，未满18岁得女孩子，不可以和男生接吻呐", clipId, false, false));
        clipId = R.raw.goddess_6;
        clips.add(new VoiceClip("哇哦，你真得好温柔哦", clipId, false, false));
        clipId = R.raw.goddess_7;
        clips.add(new VoiceClip("要一起打游戏吗", clipId, false, false));
        clipId = R.raw.goddess_8;
        clips.add(new VoiceClip("我想听你唱歌哎", clipId, false, false));
        clipId = R.raw.goddess_9;
        clips.add(new VoiceClip("你怎么可以这么小气的，不可以哦", clipId, false, false));
        clipId = R.raw.goddess_10;
        clips.add(new VoiceClip("哇，你唱歌真的好棒哦", clipId, false, false));
        clipId = R.raw.goddess_11;
        clips.add(new VoiceClip("打游戏吗", clipId, false, false));

        // Fifth category, with 11 clips, goddess_1 to goddess_11.
        categories.add(new PackItem(0, imgId, "女神", "让耳朵瞬间沦陷", clips));

        imgId = R.mipmap.img_man;
        clips = new ArrayList<VoiceClip>();

        clipId = R.raw.mangod_1;
        clips.add(new VoiceClip("你喜欢什么类型的男孩子，我想变成那样的", clipId, false, false));
        clipId = R.raw.mangod_2;
        clips.add(new VoiceClip("你愿意跟我体验一下不单身的感觉吗", clipId, false, false));
        clipId = R.raw.mangod_3;
        clips.add(new VoiceClip("你有男朋友吗", clipId, false, false));
        clipId = R.raw.mangod_4;
        clips.add(new VoiceClip("有的话，要不要换一个", clipId, false, false));
        clipId = R.raw.mangod_5;
        clips.add(new VoiceClip("不换的话，建不建议多一个", clipId, false, false));
        clipId = R.raw.mangod_6;
        clips.add(new VoiceClip("你什么样子我都喜欢", clipId, false, false));
        clipId = R.raw.mangod_7;
        clips.add(new VoiceClip("我对你的喜欢已经超过两分钟了", clipId, false, false));
        clipId = R.raw.mangod_8;
        clips.add(new VoiceClip("我是真的....喜欢你", clipId, false, false));
        clipId = R.raw.mangod_9;
        clips.add(new VoiceClip("你怕不是个妖怪吧", clipId, false, false));
        clipId = R.raw.mangod_10;
        clips.add(new VoiceClip("那...宝贝晚安，爱你，木啊", clipId, false, false));
        clipId = R.raw.mangod_11;
        clips.add(new VoiceClip("那你喜欢我吗", clipId, false, false));

        // Sixth category, with 11 clips, mangod_1 to mangod_11, again in suffix order.
        categories.add(new PackItem(0, imgId, "男神", "总裁磁性霸气", clips));

        // Both the image and the audio here use the new_ prefix, while the title given below is a
        // separate literal. Displayed text comes only from the strings passed to PackItem and
        // VoiceClip, never from resource names.
        imgId = R.mipmap.img_new;
        clips = new ArrayList<VoiceClip>();

        clipId = R.raw.new_1;
        clips.add(new VoiceClip("一百多斤的人了，能不能沉稳点", clipId, false, false));
        clipId = R.raw.new_2;
        clips.add(new VoiceClip("这两天很多人偷猪，我怕你出事", clipId, false, false));
        clipId = R.raw.new_3;
        clips.add(new VoiceClip("你走开，我对弱智过敏", clipId, false, false));
        clipId = R.raw.new_4;
        clips.add(new VoiceClip("猪肉涨价了，你更值钱了", clipId, false, false));
        clipId = R.raw.new_5;
        clips.add(new VoiceClip("哇塞，你的自信是拼多多上买的吗", clipId, false, false));
        clipId = R.raw.new_6;
        clips.add(new VoiceClip("天啦，太可怕了，吃过屎的人就是与众不同", clipId, false, false));
        clipId = R.raw.new_7;
        clips.add(new VoiceClip("你要是真喜欢我，就给我发红包，废话那么多干什么呀", clipId, false, false));
        clipId = R.raw.new_8;
        clips.add(new VoiceClip("你肺活量是多少啊？能把牛吹得这么大", clipId, false, false));
        clipId = R.raw.new_9;
        clips.add(new VoiceClip("不不不，你没有什么，除了长得丑，脑子又笨点，别的也没有什么", clipId, false, false));
        clipId = R.raw.new_10;
        clips.add(new VoiceClip("不要以为你丑就可以为所欲为", clipId, false, false));
        clipId = R.raw.new_11;
        clips.add(new VoiceClip("不要以为你皮肤黑，就能掩盖你白痴的事实", clipId, false, false));
        clipId = R.raw.new_12;
        clips.add(new VoiceClip("你骨子里透露着娘的气息", clipId, false, false));
        clipId = R.raw.new_13;
        clips.add(new VoiceClip("看在你丑的份上就当你是对的吧", clipId, false, false));
        clipId = R.raw.new_14;
        clips.add(new VoiceClip("如花是你什么人呀？长得这么像", clipId, false, false));
        clipId = R.raw.new_15;
        clips.add(new VoiceClip("以你的智商，我很难跟你解释", clipId, false, false));

        // Seventh category, with 15 clips, new_1 to new_15.
        categories.add(new PackItem(0, imgId, "御姐", "御姐磁性优雅", clips));

        imgId = R.mipmap.img_boyfr;
        clips = new ArrayList<VoiceClip>();

        clipId = R.raw.boy_1;
        clips.add(new VoiceClip("不开心就和我说，我哄你开心啊", clipId, false, false));
        clipId = R.raw.boy_2;
        clips.add(new VoiceClip("明天早上还要上班", clipId, false, false));
        clipId = R.raw.boy_3;
        clips.add(new VoiceClip("我觉得你的声音特别好听", clipId, false, false));
        clipId = R.raw.boy_4;
        clips.add(new VoiceClip("我最近总是梦到你", clipId, false, false));
        clipId = R.raw.boy_5;
        clips.add(new VoiceClip("小宝贝", clipId, false, false));
        clipId = R.raw.boy_6;
        clips.add(new VoiceClip("可是我喜欢", clipId, false, false));
        clipId = R.raw.boy_7;
        clips.add(new VoiceClip("你猜猜看", clipId, false, false));
        clipId = R.raw.boy_8;
        clips.add(new VoiceClip("因为我对你没抵抗力啊", clipId, false, false));
        clipId = R.raw.boy_9;
        clips.add(new VoiceClip("好想吃你做的饭", clipId, false, false));
        clipId = R.raw.boy_10;
        clips.add(new VoiceClip("宝宝，别不理我呀", clipId, false, false));
        clipId = R.raw.boy_11;
        clips.add(new VoiceClip("你在干嘛", clipId, false, false));
        clipId = R.raw.boy_12;
        clips.add(new VoiceClip("我会心疼的", clipId, false, false));
        clipId = R.raw.boy_13;
        clips.add(new VoiceClip("你说什么都对", clipId, false, false));
        clipId = R.raw.boy_14;
        clips.add(new VoiceClip("你要不要做我女朋友", clipId, false, false));
        clipId = R.raw.boy_15;
        clips.add(new VoiceClip("你好好吃饭了没有", clipId, false, false));
        clipId = R.raw.boy_16;
        clips.add(new VoiceClip("你只能是我一个人的", clipId, false, false));
        clipId = R.raw.boy_17;
        clips.add(new VoiceClip("你一定要照顾好自己啊", clipId, false, false));

        // Eighth category, with 17 clips, boy_1 to boy_17. It is the largest category built here.
        categories.add(new PackItem(0, imgId, "温柔男友", "低音治愈陪伴", clips));

        imgId = R.mipmap.img_girlfr;
        clips = new ArrayList<VoiceClip>();

        clipId = R.raw.girl_1;
        clips.add(new VoiceClip("亲爱的你有没有喜欢我", clipId, false, false));
        clipId = R.raw.girl_2;
        clips.add(new VoiceClip("亲爱的吃饭时间到了", clipId, false, false));
        clipId = R.raw.girl_3;
        clips.add(new VoiceClip("亲爱的我想你了", clipId, false, false));
        clipId = R.raw.girl_4;
        clips.add(new VoiceClip("你再不理我我就生气了", clipId, false, false));
        clipId = R.raw.girl_5;
        clips.add(new VoiceClip("你在干什么", clipId, false, false));
        clipId = R.raw.girl_6;
        clips.add(new VoiceClip("你是不是喜欢别人了", clipId, false, false));
        clipId = R.raw.girl_7;
        clips.add(new VoiceClip("你还不睡觉啊", clipId, false, false));
        clipId = R.raw.girl_8;
        clips.add(new VoiceClip("可以叫我亲爱的吗", clipId, false, false));
        clipId = R.raw.girl_9;
        clips.add(new VoiceClip("宝贝起床了", clipId, false, false));
        clipId = R.raw.girl_10;
        clips.add(new VoiceClip("小哥哥你听说过一见钟情吗", clipId, false, false));
        clipId = R.raw.girl_11;
        clips.add(new VoiceClip("我做你女朋友好不好", clipId, false, false));
        clipId = R.raw.girl_12;
        clips.add(new VoiceClip("我有点害怕", clipId, false, false));
        clipId = R.raw.girl_13;
        clips.add(new VoiceClip("我生气了", clipId, false, false));
        clipId = R.raw.girl_14;
        clips.add(new VoiceClip("等一下我在吃饭", clipId, false, false));
        clipId = R.raw.girl_15;
        clips.add(new VoiceClip("起床了吗", clipId, false, false));

        // Ninth and last category, with 15 clips, girl_1 to girl_15.
        categories.add(new PackItem(0, imgId, "温柔女友", "甜柔轻声细语", clips));

        // The result holds nine PackItem entries, from index 0 (hot_ clips) to index 8 (girl_
        // clips), with 125 clips in all. To add a category, append another block above this
        // return. Its position follows the order of the add calls, so inserting a block earlier
        // shifts the index of every later category.
        return categories;
    }
}
