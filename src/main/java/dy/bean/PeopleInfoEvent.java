package dy.bean;

public class PeopleInfoEvent {
    public FriendInfo info;
    public String type;
}
