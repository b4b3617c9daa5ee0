package dy.bean;

public class RecommendPositionResp {
}
