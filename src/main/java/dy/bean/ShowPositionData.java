package dy.bean;

import java.util.List;

public class ShowPositionData {
    public List<PositionListData> showPositionDataItem;
    public String title;
}
