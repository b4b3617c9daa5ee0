package dy.bean;

import java.io.Serializable;
import java.util.List;

public class PersonalTraitResp implements Serializable {
    public ListData list;

    public static class ListData implements Serializable {
        public List<PersonalTraitItem> characterList;
    }
}
