package dy.dao;

import com.google.gson.Gson;

/**
 * dao 接口：各 dao 共用同一个 Gson 解析服务器返回的 json
 */
public interface BaseDao {

    Gson gson = new Gson();
}
