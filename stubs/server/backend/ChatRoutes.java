// Server stand-in (test only), group D of jobs.md: what the chat screens ask the backend (the chat itself runs on
// the chat SDK's stand-in): may these two talk, who did I talk to, send a resume in a chat (an application),
// interviews between the two, swap phone or WeChat, block and report, and the message lists of both sides.
// Chat ids are "dy" + seeker id and "dz" + employer id, as the app builds them.
package backend;

import static backend.Server.on;
import static backend.StartRoutes.absorb;
import static backend.Util.fail;
import static backend.Util.ok;
import static backend.Util.page;
import static backend.Util.rec;
import static backend.Util.text;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import dy.bean.BaseBean;
import dy.bean.ChatInterviewListResp;
import dy.bean.CheckChatResp;
import dy.bean.CompanyJobListResp;
import dy.bean.IsInterViewResp;
import dy.bean.MessageCountResp;
import dy.bean.MessageData;
import dy.bean.MessageListResp;
import dy.bean.UserHistoryInfoResp;

final class ChatRoutes {

    private ChatRoutes() {
    }

    /** A message for one side ("user" or "company" and its id), shown in that side's message lists. */
    static Map<String, Object> notice(String toKind, Object toId, String kind, String text, Map<String, Object> about) {
        Map<String, Object> m = rec("to_kind", toKind, "to_id", toId, "kind", kind, "title", text, "content", text,
                "is_read", "0");
        if (about != null) {
            m.put("link_id", about.get("id"));
            m.put("link_type", kind);
            for (String k : new String[]{"job_id", "user_id", "company_id", "merchant_id", "order_id"}) {
                if (about.containsKey(k)) {
                    m.put(k, about.get(k));
                }
            }
        }
        return Store.insert("message", m);
    }

    /** The backend's message through the chat service, in the name of one chat id to another, with its attributes. */
    static void chat(String from, String to, String text, Object... attributes) {
        EMMessage m = EMMessage.createTxtSendMessage(text, to);
        for (int i = 0; i + 1 < attributes.length; i += 2) {
            m.setAttribute(text(attributes[i]), text(attributes[i + 1]));
        }
        EMClient.getInstance().chatManager().sendMessageFrom(from, m);
    }

    /** A seeker applies for a job (sends the resume): the employer's received resumes, status 1 (to handle). */
    static Map<String, Object> apply(Map<String, Object> user, Map<String, Object> job, String merchantId) {
        if (!Views.OPEN.equals(text(job.get("status")))) {
            return null;
        }
        Map<String, Object> a = Store.first("apply", "user_id", user.get("id"), "job_id", job.get("id"));
        if (a != null) {
            return a;
        }
        String store = merchantId.isEmpty() && !Views.merchantIds(job).isEmpty() ? Views.merchantIds(job).get(0) : merchantId;
        a = Store.insert("apply", rec("user_id", user.get("id"), "job_id", job.get("id"), "company_id", job.get("company_id"),
                "merchant_id", store, "status", "1", "is_read", "0", "title", job.get("title")));
        notice("company", job.get("company_id"), "apply", user.get("true_name") + "投递了" + job.get("title"), a);
        return a;
    }

    /** The seeker id of a chat id "dy123" (or of a plain id). */
    static String seekerId(String chatId) {
        return chatId.startsWith("dy") ? chatId.substring(2) : chatId;
    }

    static String companyId(String chatId) {
        return chatId.startsWith("dz") ? chatId.substring(2) : chatId;
    }

    /**
     * Whether two chat ids may talk: success 1 with a greeting, or 2 (the chat opens with the block notice)
     * when one blocked the other; records the conversation for both sides' history.
     */
    private static Map<String, Object> checkChat(Req r, boolean seeker) {
        String me = seeker ? "dy" + r.user().get("id") : "dz" + r.company().get("id");
        String other = r.need("to_user_id", "对方");
        if (!other.startsWith("dy") && !other.startsWith("dz")) {
            other = (seeker ? "dz" : "dy") + other;
        }
        Map<String, Object> job = Store.get("job", r.get("job_id"));
        if (Store.first("black", "from", me, "to", other) != null) {
            return ok("success", 2, "error", "你已经把对方拉黑");
        }
        if (Store.first("black", "from", other, "to", me) != null) {
            return ok("success", 2, "error", "对方已把你拉黑");
        }
        String user = seeker ? me : other, company = seeker ? other : me;
        if (Store.get("user", seekerId(user)) == null || Store.get("company", companyId(company)) == null) {
            throw fail("对方不存在");
        }
        Map<String, Object> talk = Store.first("talk", "user", user, "company", company);
        if (talk == null) {
            talk = Store.insert("talk", rec("user", user, "company", company, "user_id", seekerId(user),
                    "company_id", companyId(company)));
        }
        talk.put("talk_time", Util.now());
        if (job != null) {
            talk.put("job_id", job.get("id"));
        }
        String hello = job == null ? "您好" : seeker ? "您好，我对贵公司的" + job.get("title") + "职位很感兴趣"
                : "您好，我们正在招聘" + job.get("title") + "，欢迎了解";
        return ok("list", rec("hello_msg", hello));
    }

    /** The messages to one side, newest first, marking them read. */
    static List<Map<String, Object>> messages(String toKind, Object toId, String... kinds) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : Util.newest(Store.where("message", "to_kind", toKind, "to_id", toId))) {
            boolean wanted = kinds.length == 0;
            for (String k : kinds) {
                wanted |= k.equals(text(m.get("kind")));
            }
            if (!wanted) {
                continue;
            }
            Map<String, Object> v = new LinkedHashMap<>(m);
            v.put("add_time", m.get("addtime"));
            v.put("is_show_time", m.get("addtime"));
            Map<String, Object> u = Store.get("user", m.get("user_id"));
            if (u != null) {
                v.put("logo", u.get("logo"));
                v.put("true_name", u.get("true_name"));
                v.put("from_user_id", u.get("id"));
            }
            out.add(v);
        }
        return out;
    }

    private static void markRead(List<Map<String, Object>> shown) {
        for (Map<String, Object> v : shown) {
            Map<String, Object> m = Store.get("message", v.get("id"));
            if (m != null) {
                m.put("is_read", "1");
            }
        }
    }

    private static Map<String, Object> messagePage(Req r, String toKind, Object toId, String... kinds) {
        Map<String, Object> answer = page(r, messages(toKind, toId, kinds));
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> shown = (List<Map<String, Object>>) answer.get("list");
        markRead(shown);
        return answer;
    }

    private static int unread(String toKind, Object toId, String kind) {
        int n = 0;
        for (Map<String, Object> m : Store.where("message", "to_kind", toKind, "to_id", toId, "is_read", "0")) {
            if (kind == null || kind.equals(text(m.get("kind")))) {
                n++;
            }
        }
        return n;
    }

    static void install() {
        on("/FastRecruit/checkEasemobMsgByUSER", CheckChatResp.class, r -> checkChat(r, true));
        on("/FastRecruit/checkEasemobMsg", new Type[]{CheckChatResp.class, BaseBean.class}, r -> checkChat(r, r.get("from_user_id").startsWith("dy")));
        on("/FastRecruit/getHistoryUser", UserHistoryInfoResp.class, r -> {
            String me = r.need("from_user_id", "用户");
            boolean seeker = me.startsWith("dy");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : Util.newest(Store.where("talk", seeker ? "user" : "company", me))) {
                Map<String, Object> v = new LinkedHashMap<>(t);
                if (seeker) {
                    Map<String, Object> c = Store.get("company", t.get("company_id"));
                    if (c != null) {
                        v.putAll(Views.company(c));
                    }
                    v.put("talk_id", t.get("company"));
                    v.put("to_user_id", t.get("company"));
                } else {
                    Map<String, Object> u = Store.get("user", t.get("user_id"));
                    if (u != null) {
                        v.putAll(Views.seeker(u));
                    }
                    v.put("talk_id", t.get("user"));
                    v.put("to_user_id", t.get("user"));
                }
                v.put("job_id", t.get("job_id"));
                v.put("job_title", Util.title("job", t.get("job_id")));
                out.add(v);
            }
            return ok("list", out);
        });
        // Read as plain JSON (unnamed/HttpListenerImpl), not through a bean: the answer goes out as it is.
        on("/FastRecruit/getEasemobList", Map.class, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String id : r.get("userids").split(",")) {
                id = id.trim();
                Map<String, Object> u = id.startsWith("dy") ? Store.get("user", seekerId(id)) : null;
                Map<String, Object> c = id.startsWith("dz") ? Store.get("company", companyId(id)) : null;
                if (u != null) {
                    out.add(rec("username", id, "nick", u.get("true_name"), "true_name", u.get("true_name"), "logo", u.get("logo")));
                } else if (c != null) {
                    out.add(rec("username", id, "nick", c.get("title"), "true_name", c.get("true_name"), "logo", c.get("logo")));
                }
            }
            return ok("list", out);
        });

        // Inside a chat.
        on("/FastRecruit/showCompanyJobList", CompanyJobListResp.class, r -> {
            String company = r.has("company_id") ? r.get("company_id") : text(r.company().get("id"));
            return ok("list", Views.jobs(Store.where("job", "company_id", company, "status", Views.OPEN), r));
        });
        on("/User/applyResumeV2", BaseBean.class, r -> {
            Map<String, Object> j = Store.get("job", r.need("job_id", "职位"));
            if (j == null) {
                throw fail("该职位不存在");
            }
            if (!"1".equals(text(r.user().get("is_complete")))) {
                throw new Req.Fail(3, "请先完善简历");
            }
            boolean before = Store.first("apply", "user_id", r.user.get("id"), "job_id", j.get("id")) != null;
            Map<String, Object> a = apply(r.user, j, r.get("merchant_id"));
            if (a == null) {
                throw fail("该招聘已下架");
            }
            return before ? ok("success", 2, "error", "您已投递过该职位", "msg", "您已投递过该职位") : ok("msg", "简历已发送");
        });
        on("/FastRecruit/checkIsInterview", IsInterViewResp.class, r -> {
            String company = r.has("company_id") ? r.get("company_id") : text(r.company().get("id"));
            Map<String, Object> i = Store.first("interview", "user_id", seekerId(r.need("user_id", "用户")), "company_id", company);
            return ok("list", rec("is_interview", i == null ? "0" : "1"));
        });
        on("/FastRecruit/showInterviewList", ChatInterviewListResp.class, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> i : Util.newest(Store.where("interview", "user_id", seekerId(r.get("user_id")),
                    "company_id", companyId(r.get("company_id"))))) {
                out.add(SeekerRoutes.interviewView(i, r));
            }
            return ok("list", out);
        });
        // Swapping phone numbers, WeChat or QQ: the first side asks with its number (content), and the other gets an
        // "exchang" message naming the kind; the other answers with its number, and each side gets the other's.
        // isExchangeMsg: 2 lets the app ask for the number, 1 tells it is swapped already, 0 says why not.
        on("/FastRecruit/isExchangeMsg", BaseBean.class, r -> {
            Map<String, Object> e = Store.first("exchange", "from", r.get("from_user_id"), "to", r.get("to_user_id"), "type", r.get("type"));
            if (e != null && "1".equals(text(e.get("status")))) {
                return ok("msg", "已交换");
            }
            return e == null ? ok("success", 2, "msg", "可以交换") : ok("success", 0, "msg", "等待对方同意");
        });
        on("/FastRecruit/exchangeMsg", BaseBean.class, r -> {
            String from = r.need("from_user_id", "用户"), to = r.need("to_user_id", "对方"), type = r.get("type");
            String kind = "qq".equals(type) ? "QQ号" : "weixin".equals(type) ? "微信号" : "手机号", number = r.need("content", kind);
            Map<String, Object> e = Store.first("exchange", "from", from, "to", to, "type", type);
            if (e == null) {
                e = Store.insert("exchange", rec("from", from, "to", to, "type", type, "status", "0"));
            }
            e.put("num", r.get("num"));
            e.put("content", number);
            Map<String, Object> asked = Store.first("exchange", "from", to, "to", from, "type", type);
            if (asked == null) {
                chat(from, to, "请求交换" + kind, "type", "exchang");
                return ok("msg", "请求已发送");
            }
            asked.put("status", "1");
            e.put("status", "1");
            chat(from, to, "我的" + kind + "是" + number, "type", "has_exchange");
            chat(to, from, "我的" + kind + "是" + asked.get("content"), "type", "has_exchange");
            return ok("msg", "交换成功");
        });
        on("/FastRecruit/addBlackList", BaseBean.class, r -> {
            if (Store.first("black", "from", r.need("from_user_id", "用户"), "to", r.need("to_user_id", "对方")) == null) {
                Store.insert("black", rec("from", r.get("from_user_id"), "to", r.get("to_user_id")));
            }
            return ok("msg", "已拉黑");
        });
        on("/FastRecruit/removeBlackList", BaseBean.class, r -> {
            Store.removeWhere("black", "from", r.need("from_user_id", "用户"), "to", r.need("to_user_id", "对方"));
            return ok("msg", "已取消拉黑");
        });
        on("/FastRecruit/addReportList", BaseBean.class, r -> {
            Map<String, Object> rep = rec("kind", "chat");
            absorb(r, rep);
            Store.insert("report", rep);
            return ok("msg", "举报成功");
        });

        // Message lists and unread counts.
        on("/FastRecruit/getUnreadMsgCountDY", MessageCountResp.class, r -> {
            Object me = r.user().get("id");
            return ok("list", rec("message_count", unread("user", me, null), "job_count", unread("user", me, "interview"),
                    "redpack_count", unread("user", me, "redpack"),
                    "visitor_count", Store.where("visitor", "user_id", me, "is_read", "0").size()));
        });
        on("/FastRecruit/getUnreadMsgCountDZ", MessageCountResp.class, r -> {
            Object me = r.company().get("id");
            // Three parts that the app adds up: other messages, applications, red packets.
            int apply = unread("company", me, "apply"), redpack = unread("company", me, "redpack");
            return ok("list", rec("message_count", unread("company", me, null) - apply - redpack, "job_count", apply,
                    "redpack_count", redpack,
                    "visitor_count", Store.where("guest", "company_id", me, "is_read", "0").size()));
        });
        on("/FastRecruit/getUserMessage", MessageListResp.class, r -> messagePage(r, "user", r.user().get("id")));
        on("/FastRecruit/getSystemMessageDY", MessageListResp.class, r -> messagePage(r, "user", r.user().get("id"), "system"));
        on("/FastRecruit/getCompanyMessage", MessageListResp.class, r -> messagePage(r, "company", r.company().get("id")));
        on("/FastRecruit/getSystemMessageDZ", MessageListResp.class, r -> messagePage(r, "company", r.company().get("id"), "system"));
        on("/FastRecruit/getRedpackMessageDZ", MessageListResp.class, r -> messagePage(r, "company", r.company().get("id"), "redpack"));
        Server.Handler jpMessages = r -> {
            String path = r.path.toLowerCase();
            String[] kinds = path.contains("xtkbmsg") ? new String[]{"system"} : path.contains("zpkbmsg01") ? new String[]{"apply"}
                    : new String[]{"interview"};
            Map<String, Object> answer = messagePage(r, "company", r.company().get("id"), kinds);
            return ok("data", rec("list", answer.get("list"), "page", answer.get("pageInfo")));
        };
        on("/jp/app/v1/msg/xtkbMsg01List", MessageData.class, jpMessages);
        on("/jp/app/v1/msg/xtkbMsg03List", MessageData.class, jpMessages);
        on("/jp/app/v1/msg/zpkbMsg01List", MessageData.class, jpMessages);
        on("/jp/app/v1/msg/zpkbMsg04List", MessageData.class, jpMessages);
        on("/User/delUserMessage", BaseBean.class, r -> {
            Store.removeWhere("message", "id", r.need("id", "消息"), "to_kind", "user", "to_id", r.user().get("id"));
            return ok();
        });
        on("/company/delCompanyMessage", BaseBean.class, r -> {
            Store.removeWhere("message", "id", r.need("id", "消息"), "to_kind", "company", "to_id", r.company().get("id"));
            return ok();
        });
    }
}
