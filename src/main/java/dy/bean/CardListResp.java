package dy.bean;

public class CardListResp {
}
