package dy.bean;

public class FastGetWorkRespV {
}
