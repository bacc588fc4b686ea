package bean;

import java.util.List;

/**
 * One voice pack: its clips, cover image, tab icon and texts.
 */
public class PackItem {
    public int type;
    public int imageRes;
    public int icon;
    public String name;
    public String title;
    public String subtitle;
    public String description;
    public String usage;
    public List<VoiceClip> whineBeanList;

    /**
     * The pack form of VoiceCategories; its one image is both the cover and the icon.
     */
    public PackItem(int type, int imageRes, String name, String description, List<VoiceClip> clips) {
        this.type = type;
        this.imageRes = imageRes;
        this.icon = imageRes;
        this.name = name;
        this.description = description;
        this.whineBeanList = clips;
    }

    /**
     * The row form of TabVocieFragment.
     */
    public PackItem(String name, int type, int imageRes, String title, String subtitle, String description,
                    String usage, int icon) {
        this.name = name;
        this.type = type;
        this.imageRes = imageRes;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.usage = usage;
        this.icon = icon;
    }
}
