package dy.util;

import java.util.Comparator;

/**
 * 按拼音首字母排序: cities sort by their index letter, "#" last; cities under the same letter sort
 * by their full spelling.
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        String l1 = o1.getSortLetters() == null ? "#" : o1.getSortLetters();
        String l2 = o2.getSortLetters() == null ? "#" : o2.getSortLetters();
        if (!l1.equals(l2)) {
            if ("#".equals(l1)) {
                return 1;
            }
            if ("#".equals(l2)) {
                return -1;
            }
            return l1.compareTo(l2);
        }
        CharacterParser parser = CharacterParser.getInstance();
        return parser.getSelling(o1.getName()).compareTo(parser.getSelling(o2.getName()));
    }
}
