/*
 * Builds one big-expression emoji group from two parallel id arrays when the class loads, and
 * getData hands every caller that same shared instance.
 */
package dy.huanxin.domain;

import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity;

import java.util.Arrays;

public class EmojiconExampleGroupData{

    private static int[] emojiconIds = {};
    private static int[] bigIconIds = {};

    /**
     * Declared after the two arrays so they are already set when createData runs during static
     * initialization; placed above them, createData would see null arrays.
     */
    private static final EaseEmojiconGroupEntity DATA = createData();

    private static EaseEmojiconGroupEntity createData(){
        EaseEmojiconGroupEntity emojiconGroupEntity = new EaseEmojiconGroupEntity();
        EaseEmojicon[] datas = new EaseEmojicon[emojiconIds.length];
        for(int i = 0; i < emojiconIds.length; i++){
            datas[i] = new EaseEmojicon(emojiconIds[i], null,  EaseEmojicon.Type.BIG_EXPRESSION);
            // bigIconIds is read at the same index as emojiconIds, so it must be at least as long.
            datas[i].setBigIcon(bigIconIds[i]);
            datas[i].setName("");
            // Codes start at 1001: index 0 gives "1001" and index 1 gives "1002".
            datas[i].setIdentityCode(""+(i+1000+1));
        }
        emojiconGroupEntity.setEmojiconList(Arrays.asList(datas));
        emojiconGroupEntity.setIcon(2131231577);
        emojiconGroupEntity.setType(EaseEmojicon.Type.BIG_EXPRESSION);
        
        return emojiconGroupEntity;
    }
    
    public static EaseEmojiconGroupEntity getData(){
        return DATA;
    }
}
