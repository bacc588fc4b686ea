package bean;

/**
 * A grid entry: image, label and the id it stands for (a voice effect or a raw clip).
 */
public class ItemData {
    public int image;
    public String name;
    public int id;

    public ItemData(int image, String name, int id) {
        this.image = image;
        this.name = name;
        this.id = id;
    }
}
