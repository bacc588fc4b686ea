package bean;

/**
 * One clip of a voice pack: its text and raw audio id.
 */
public class VoiceClip {
    public String name;
    public int resId;
    public boolean playing;
    public boolean collected;

    public VoiceClip(String name, int resId, boolean playing, boolean collected) {
        this.name = name;
        this.resId = resId;
        this.playing = playing;
        this.collected = collected;
    }
}
