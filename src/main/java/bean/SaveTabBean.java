package bean;

import com.fd.voice.dao.SaveModel;

import java.util.List;

/**
 * One favourites tab: its title and the saved clips it lists.
 */
public class SaveTabBean {
    public String title;
    public List<SaveModel> saveModels;

    public SaveTabBean(String title, List<SaveModel> saveModels) {
        this.title = title;
        this.saveModels = saveModels;
    }
}
