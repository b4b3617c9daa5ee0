// Server stand-in (test only), group E of jobs.md: money. Orders for red packets, resume packages and recharges
// stay unpaid until a test calls Backend.markPaid (Alipay and WeChat cannot pay here); an employer may pay a red
// packet from the wallet or gift-card balance it has. A paid red-packet order puts red packets out; seekers near
// find and open them, the amount goes to their wallet. Wallets, bills, bank cards and withdrawals of both sides.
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
import java.util.Locale;
import java.util.Map;

import dy.bean.BankCardResp;
import dy.bean.BaseBean;
import dy.bean.BonusDetails;
import dy.bean.ChargeOrderPhpResp;
import dy.bean.ChargeOrderResp;
import dy.bean.CompanyCoupon;
import dy.bean.Coupon;
import dy.bean.CreateWeixinOrderResp;
import dy.bean.FindLuckMoneyResp;
import dy.bean.GetGrabLuckyMoneyResp;
import dy.bean.GetLuckyMoneyResp;
import dy.bean.GetRedPackResp;
import dy.bean.GiftCardResp;
import dy.bean.GrabLuckyMoneyDetailResp;
import dy.bean.GrabLuckyMoneyHistoryResp;
import dy.bean.GrabLuckyMoneyInfoResp;
import dy.bean.GrabLuckyMoneyResp;
import dy.bean.JavaBaseBean;
import dy.bean.JobListResponse;
import dy.bean.JobResponse;
import dy.bean.LuckyMoneyDetailNewResp;
import dy.bean.LuckyMoneyDetailResp;
import dy.bean.LuckyMoneySentListResp;
import dy.bean.MessageDetailListResp;
import dy.bean.MyCardListResp;
import dy.bean.MyWalletResp;
import dy.bean.OrderResp;
import dy.bean.QueryGiftCardResp;
import dy.bean.RedPackListResp;
import dy.bean.RedRulesResp;
import dy.bean.ResumeSetResp;
import dy.bean.SelectSetResp;
import dy.bean.ThanksMsgResp;
import dy.bean.TicketPayResp;
import dy.bean.UserWalletResp;
import dy.bean.applyResume.QueryGoodsResp;

final class PayRoutes {

    private PayRoutes() {
    }

    static String money(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    /** Adds amount (may be negative) to the balance field of an account and writes the bill. */
    static void credit(Map<String, Object> account, String kind, String field, double amount, String title) {
        account.put(field, money(Shape.number(account.get(field)) + amount));
        Store.insert("wallet_log", rec("owner_kind", kind, "owner_id", account.get("id"), "amount", money(amount),
                "title", title, "at_name", title, "type_names", title, "balance", account.get(field)));
    }

    /** The account an "account_type"/"account_id" request means (jp wallet paths), else the caller by mode. */
    private static Map<String, Object> walletOwner(Req r) {
        boolean company = "company".equals(r.get("account_type")) || (!r.has("account_type") && r.dz);
        return company ? r.company() : r.user();
    }

    private static String ownerKind(Req r) {
        return "company".equals(r.get("account_type")) || (!r.has("account_type") && r.dz) ? "company" : "user";
    }

    /** A new unpaid order of the caller's company (or seeker, for a seeker's recharge). */
    private static Map<String, Object> order(Req r, String kind, Map<String, Object> payer, String payerKind) {
        Map<String, Object> o = rec("kind", kind, "payer_kind", payerKind, "payer_id", payer.get("id"), "status", "unpaid");
        absorb(r, o);
        if (!o.containsKey("price_order")) {
            o.put("price_order", r.any("price", "amount"));
        }
        if (Shape.number(o.get("price_order")) <= 0 && !"resume".equals(kind)) {
            throw fail("金额不正确");
        }
        return Store.insert("order", o);
    }

    /** The order is paid: what it bought takes effect (called by the balance payments and by Backend.markPaid). */
    static void paid(Map<String, Object> o) {
        if ("paid".equals(text(o.get("status")))) {
            return;
        }
        o.put("status", "paid");
        Map<String, Object> payer = Store.get("company".equals(text(o.get("payer_kind"))) ? "company" : "user", o.get("payer_id"));
        double price = Shape.number(o.get("price_order"));
        if ("hb".equals(text(o.get("kind")))) {
            int count = packetCount(o);
            Map<String, Object> hb = Store.insert("redpack", rec("order_id", o.get("id"), "company_id", o.get("payer_id"),
                    "job_id", o.get("target_id"), "total", money(price), "count", count, "left_count", count, "left_amount", money(price)));
            // They go out to every seeker (any may open them): the employer's red packet, unopened, in each seeker's chat.
            for (Map<String, Object> u : Store.table("user")) {
                if (payer == null || !text(u.get("id")).equals(text(payer.get("user_id")))) {
                    ChatRoutes.chat("dz" + o.get("payer_id"), "dy" + u.get("id"), "[红包]", "type", "hb_send_c", "hb_id", hb.get("id"),
                            "job_title", Util.title("job", o.get("target_id")));
                }
            }
        } else if ("recharge".equals(text(o.get("kind"))) && payer != null) {
            credit(payer, text(o.get("payer_kind")), "balance", price, "充值");
        } else if ("resume".equals(text(o.get("kind"))) && payer != null) {
            Map<String, Object> pack = Store.get("package", o.get("target_id"));
            int n = pack == null ? 0 : Integer.parseInt(text(pack.get("parent")));
            payer.put("resume_count", String.valueOf((int) Shape.number(payer.get("resume_count")) + n));
            payer.put("is_buy_resume", "1");
        }
    }

    /**
     * The job-boost packages (SelectLuckMoneyActivity): red packets for the job, one per red-packet rule, priced
     * in cents.
     */
    private static Map<String, Object> boostGoods(Req r) {
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Map<String, Object> rule : Store.table("redrule")) {
            String cents = String.valueOf(Math.round(Shape.number(rule.get("id")) * 100));
            goods.add(rec("goods_id", rule.get("id"), "title", "红包加急", "classify", rule.get("title"),
                    "current_price", cents, "original_price", cents, "description", "红包发给附近的求职者，职位优先展示"));
        }
        return ok("data", goods);
    }

    /** How many red packets a paid order puts out: as ordered, or as the red-packet rule of its price says. */
    private static int packetCount(Map<String, Object> o) {
        int count = (int) Shape.number(o.get("hb_send_num"));
        Map<String, Object> rule = Store.get("redrule", text(Math.round(Shape.number(o.get("price_order")))));
        if (count <= 0 && rule != null) {
            count = (int) Shape.number(rule.get("parent"));
        }
        return Math.max(1, count);
    }

    /** Pays a red-packet order at once from a balance of the company (gift card or wallet). */
    private static Map<String, Object> payFromBalance(Req r, String field) {
        Map<String, Object> c = r.company();
        Map<String, Object> o = order(r, "hb", c, "company");
        double price = Shape.number(o.get("price_order"));
        if (Shape.number(c.get(field)) < price) {
            throw fail("余额不足");
        }
        credit(c, "company", field, -price, "发红包");
        o.put("kind", "hb");
        paid(o);
        return ok("list", rec("order_id", o.get("id")));
    }

    /** The red packets still to be opened, for a seeker: not opened or ignored by them yet. */
    private static List<Map<String, Object>> openable(Map<String, Object> user) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> hb : Util.newest(Store.table("redpack"))) {
            if (Shape.number(hb.get("left_count")) > 0 && Store.first("grab", "hb_id", hb.get("id"), "user_id", user.get("id")) == null
                    && Store.first("ignore", "hb_id", hb.get("id"), "user_id", user.get("id")) == null) {
                out.add(hb);
            }
        }
        return out;
    }

    /** A red packet as the seeker's lists show it, with the asker's share if opened. */
    private static Map<String, Object> packet(Map<String, Object> hb, Req r) {
        Map<String, Object> v = new LinkedHashMap<>(hb);
        Map<String, Object> c = Store.get("company", hb.get("company_id"));
        Map<String, Object> j = Store.get("job", hb.get("job_id"));
        if (c != null) {
            v.putAll(Views.company(c));
        }
        if (j != null) {
            Map<String, Object> jv = Views.job(j, r);
            v.put("job_title", jv.get("title"));
            v.put("pos_title", jv.get("title"));
            v.put("sub_title", jv.get("title_alias"));
            v.put("base_treatment", jv.get("base_treatment"));
            v.put("job_logo", jv.get("logo"));
            v.put("work_experience", jv.get("work_experience"));
            v.put("city_name", Util.title("city", jv.get("city_id")));
        }
        v.put("hb_id", hb.get("id"));
        v.put("job_id", hb.get("job_id"));
        v.put("com_title", c == null ? "" : c.get("title"));
        v.put("company_true_name", v.get("true_name"));
        v.put("headtitle", v.get("com_title"));
        v.put("title", v.get("com_title"));
        v.put("subtitle", v.get("job_title"));
        v.put("talk_id", "dz" + hb.get("company_id"));
        v.put("to_user_id", "dz" + hb.get("company_id"));
        Map<String, Object> mine = r.user == null ? null : Store.first("grab", "hb_id", hb.get("id"), "user_id", r.user.get("id"));
        v.put("is_receive", mine == null ? "0" : "1");
        v.put("is_look", mine == null ? "0" : "1");
        v.put("status", mine == null ? "0" : "1");
        v.put("amount", mine == null ? "" : mine.get("amount"));
        return v;
    }

    /** A seeker opens a red packet: an equal share of what is left (the last one takes the rest) to the wallet. */
    private static Map<String, Object> open(Map<String, Object> user, Map<String, Object> hb) {
        Map<String, Object> mine = Store.first("grab", "hb_id", hb.get("id"), "user_id", user.get("id"));
        if (mine != null) {
            return mine;
        }
        int left = (int) Shape.number(hb.get("left_count"));
        if (left <= 0) {
            throw fail("红包已被抢完");
        }
        double share = Math.floor(Shape.number(hb.get("left_amount")) / left * 100) / 100;
        if (left == 1) {
            share = Shape.number(hb.get("left_amount"));
        }
        hb.put("left_count", left - 1);
        hb.put("left_amount", money(Shape.number(hb.get("left_amount")) - share));
        mine = Store.insert("grab", rec("hb_id", hb.get("id"), "user_id", user.get("id"), "amount", money(share),
                "order_id", hb.get("order_id"), "company_id", hb.get("company_id"), "job_id", hb.get("job_id")));
        credit(user, "user", "balance", share, "红包");
        ChatRoutes.notice("company", hb.get("company_id"), "redpack", seekerName(user) + "领取了您的红包", mine);
        // Through the chat: who opened it, in the employer's chat with the seeker.
        String job = Util.title("job", hb.get("job_id"));
        ChatRoutes.chat("dy" + user.get("id"), "dz" + hb.get("company_id"), seekerName(user) + "领取了您的红包", "type", "hb_send_b",
                "true_name", seekerName(user), "title", job, "order_id", hb.get("order_id"));
        return mine;
    }

    /** How a seeker is named to the employer: the name, or the masked phone of a seeker who has none yet. */
    private static String seekerName(Map<String, Object> user) {
        String mobile = text(user.get("mobile"));
        return !Util.blank(user.get("true_name")) ? text(user.get("true_name"))
                : mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

    private static Map<String, Object> myPacket(Req r) {
        Map<String, Object> hb = Store.get("redpack", r.need("hb_id", "红包"));
        if (hb == null) {
            throw fail("红包不存在");
        }
        return hb;
    }

    /** The seekers who opened the red packets of an order, with their shares. */
    private static List<Map<String, Object>> receivers(Object orderId, Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : Util.newest(Store.where("grab", "order_id", orderId))) {
            Map<String, Object> u = Store.get("user", g.get("user_id"));
            if (u != null) {
                Map<String, Object> v = EmployerRoutes.talent(u, r);
                v.put("amount", g.get("amount"));
                v.put("money", g.get("amount"));
                v.put("time", g.get("addtime"));
                out.add(v);
            }
        }
        return out;
    }

    private static Map<String, Object> wallet(Req r) {
        Map<String, Object> owner = walletOwner(r);
        Map<String, Object> answer = page(r, bills(ownerKind(r), owner));
        Map<String, Object> data = rec("amount", money(Shape.number(owner.get("balance"))),
                "ticket_amount", money(Shape.number(owner.get("gift_balance"))),
                "is_binding_bank", Store.where("card", "owner_id", owner.get("id"), "owner_kind", ownerKind(r)).isEmpty() ? "0" : "1",
                "list", answer.get("list"), "page", answer.get("pageInfo"));
        answer.put("data", data);
        answer.put("list", answer.get("list"));
        return answer;
    }

    private static List<Map<String, Object>> bills(String kind, Map<String, Object> owner) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : Util.newest(Store.where("wallet_log", "owner_kind", kind, "owner_id", owner.get("id")))) {
            Map<String, Object> v = new LinkedHashMap<>(b);
            v.put("add_time", b.get("addtime"));
            v.put("time", b.get("addtime"));
            v.put("account", b.get("amount"));
            v.put("type", b.get("title"));
            out.add(v);
        }
        return out;
    }

    /** The seeker's wallet as the withdraw screens read it: the balance free to take out, in whole yuan. */
    private static Map<String, Object> seekerWallet(Req r) {
        Map<String, Object> u = r.user();
        Map<String, Object> answer = wallet(r);
        List<Map<String, Object>> free = new ArrayList<>();
        free.add(rec("free_money", (int) Shape.number(u.get("balance"))));
        @SuppressWarnings("unchecked")
        Map<String, Object> data = (Map<String, Object>) answer.get("data");
        data.put("list", free);
        return answer;
    }

    /** The ways a seeker may take money out of the wallet: to a bank card (after the ID check), or as phone credit. */
    private static List<Map<String, Object>> withdrawWays(Map<String, Object> user) {
        List<Map<String, Object>> ways = new ArrayList<>();
        ways.add(rec("type", "bank_card", "is_identification", "1".equals(text(user.get("is_identification"))) ? "1" : "0"));
        ways.add(rec("type", "mobile", "is_identification", ""));
        return ways;
    }

    /** An amount as the top-up screen sends it ("50元"): its number. */
    private static double yuan(String amount) {
        return Shape.number(amount.replaceAll("[^0-9.]", ""));
    }

    /** Takes money out of a wallet (to a bank card or a phone top-up). */
    private static void withdraw(Map<String, Object> owner, String kind, double amount, String title) {
        if (amount <= 0) {
            throw fail("请输入提现金额");
        }
        if (Shape.number(owner.get("balance")) < amount) {
            throw fail("余额不足");
        }
        credit(owner, kind, "balance", -amount, title);
    }

    static void install() {
        // Buying red packets for a job.
        on("/FastRecruit/chooseRedRulsV2", RedRulesResp.class, r -> {
            List<Map<String, Object>> rules = new ArrayList<>();
            for (Map<String, Object> rule : Store.table("redrule")) {
                rules.add(rec("price", rule.get("id"), "people", rule.get("parent"), "subtitle", rule.get("title"),
                        "description", rule.get("title")));
            }
            return ok("list", rec("ruls", rules, "tips", ""));
        });
        on("/FastRecruit/queryGiftCard", QueryGiftCardResp.class, r -> {
            Map<String, Object> c = r.company();
            return ok("list", rec("amount", money(Shape.number(c.get("gift_balance"))),
                    "wallet_amount", money(Shape.number(c.get("balance"))), "type", "1"));
        });
        on("/FastRecruit/payTicket", TicketPayResp.class, r -> payFromBalance(r, "gift_balance"));
        on("/FastRecruit/Payredpack", TicketPayResp.class, r -> payFromBalance(r, "balance"));
        on("/api/Order/pay_luck_money", BaseBean.class, r -> {
            Map<String, Object> o = order(r, "hb", r.company(), "company");
            return ok("order_id", o.get("id"), "msg", "out_trade_no=" + o.get("id") + "&total_fee=" + o.get("price_order"));
        });
        on("/jp/wx/v1/pay/pushWxPreOrderv1", CreateWeixinOrderResp.class, r -> {
            Map<String, Object> o = order(r, "hb", r.company(), "company");
            return ok("data", rec("SUCCESS", 1, "order_id", o.get("id"), "return_msg", "OK"));
        });
        on("/FastRecruit/getUserListByOrder", OrderResp.class, r -> {
            Map<String, Object> o = Store.get("order", r.need("order_id", "订单"));
            if (o == null) {
                throw fail("订单不存在");
            }
            return ok("list", receivers(o.get("id"), r), "status", o.get("status"));
        });
        on("/FastRecruit/getRedpackMessageDZV2", MessageDetailListResp.class, r -> {
            Map<String, Object> m = Store.get("message", r.need("msg_id", "消息"));
            List<Map<String, Object>> people = m == null ? new ArrayList<Map<String, Object>>() : receivers(m.get("order_id"), r);
            // The employer's list of who opened the red packets: name, share and when.
            for (Map<String, Object> v : people) {
                v.put("title", v.get("true_name"));
                v.put("subtitle", "领取了" + v.get("amount") + "元");
                v.put("date", v.get("time"));
            }
            return page(r, people);
        });

        // Resume packages and goods.
        Server.Handler packages = r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : Store.table("package")) {
                out.add(rec("id", p.get("id"), "goods_id", p.get("id"), "title", p.get("title"), "subtitle", p.get("parent") + "份简历",
                        "price", p.get("price"), "current_price", p.get("price"), "original_price", p.get("price")));
            }
            return ok("list", rec("packageList", out, "description", "", "coupon_msg", ""), "data", out);
        };
        on("/FastRecruit/getResumePackage", SelectSetResp.class, packages);
        on("/jp/app/v2/store/queryGoodsList", QueryGoodsResp.class, PayRoutes::boostGoods);
        on("/FastRecruit/getMyRedpacke", ResumeSetResp.class, r -> {
            Map<String, Object> c = r.company();
            return ok("list", rec("resume_count", text(c.get("resume_count")).isEmpty() ? "0" : c.get("resume_count"),
                    "is_buy_resume", text(c.get("is_buy_resume")).isEmpty() ? "0" : c.get("is_buy_resume"),
                    "has_job", Store.where("job", "company_id", c.get("id"), "status", Views.OPEN).isEmpty() ? "0" : "1"));
        });
        Server.Handler buyPackage = r -> {
            Map<String, Object> pack = Store.get("package", r.need("target_id", "套餐"));
            if (pack == null) {
                throw fail("套餐不存在");
            }
            Map<String, Object> o = order(r, "resume", r.company(), "company");
            o.put("price_order", pack.get("price"));
            return ok("order_id", o.get("id"), "msg", "out_trade_no=" + o.get("id") + "&total_fee=" + pack.get("price"));
        };
        on("/api/Order/pay_resume", BaseBean.class, buyPackage);
        on("/Pay/Weixin", ChargeOrderPhpResp.class, buyPackage);
        // type 0: the coupons the company may still use; type 1: those it used.
        on("/UCenter/company_coupon", Shape.generic(JobListResponse.class, CompanyCoupon.class), r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : Store.where("coupon", "company_id", r.company().get("id"), "used", "1".equals(r.get("type")) ? "1" : "0")) {
                Map<String, Object> v = new LinkedHashMap<>(c);
                v.put("coupon_id", c.get("id"));
                out.add(v);
            }
            return page(r, out);
        });
        on("/UCenter/gift_coupon", Shape.generic(JobResponse.class, Coupon.class),
                r -> ok("list", rec("company_coupon", Store.where("coupon", "company_id", r.company().get("id"), "used", "0"))));

        // Wallets.
        on("/jp/v1/wallet/getWalletInfo", MyWalletResp.class, PayRoutes::wallet);
        on("/User/getMyWallet", MyWalletResp.class, PayRoutes::seekerWallet);
        on("/User/getUserWalletV2", UserWalletResp.class, r -> {
            Map<String, Object> u = r.user();
            double total = 0;
            for (Map<String, Object> b : Store.where("wallet_log", "owner_kind", "user", "owner_id", u.get("id"))) {
                total += Math.max(0, Shape.number(b.get("amount")));
            }
            return ok("list", rec("balance", money(Shape.number(u.get("balance"))), "total", total,
                    "invitation", String.valueOf(Store.where("user", "invite_code", u.get("id")).size()),
                    "button", withdrawWays(u)));
        });
        on("/User/BillDetails", BonusDetails.class, r -> ok("list", bills("user", r.user())));
        on("/jp/v1/wallet/recharge", ChargeOrderResp.class, r -> {
            order(r, "recharge", walletOwner(r), ownerKind(r));
            return ok("data", rec("SUCCESS", 1, "return_msg", "OK"));
        });
        on("/api/Order/pay_recharge", BaseBean.class, r -> {
            boolean company = "dz".equals(r.get("type_work")) || (!r.has("type_work") && r.dz);
            Map<String, Object> o = order(r, "recharge", company ? r.company() : r.user(), company ? "company" : "user");
            return ok("order_id", o.get("id"), "msg", "out_trade_no=" + o.get("id") + "&total_fee=" + o.get("price_order"));
        });
        on("/FastRecruit/exchangeGiftCard", GiftCardResp.class, r -> {
            Map<String, Object> card = Store.first("giftcard", "card_code", r.need("card_code", "卡号"), "used", "0");
            if (card == null) {
                throw fail("卡号无效");
            }
            card.put("used", "1");
            credit(walletOwner(r), ownerKind(r), "gift_balance", Shape.number(card.get("money")), "红包卡");
            return ok("list", rec("money", card.get("money")));
        });
        on("/jp/v1/wallet/getBankList", MyCardListResp.class, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : Store.where("card", "owner_kind", ownerKind(r), "owner_id", walletOwner(r).get("id"))) {
                Map<String, Object> v = new LinkedHashMap<>(c);
                v.put("card_id", c.get("id"));
                // The list shows a card by the tail of its number ("尾号1234").
                String number = text(c.get("bank_card"));
                v.put("bank_card", number.length() > 4 ? number.substring(number.length() - 4) : number);
                out.add(v);
            }
            return ok("data", out);
        });
        on("/jp/v1/wallet/addBank", JavaBaseBean.class, r -> {
            r.need("bank_card", "银行卡号");
            Map<String, Object> c = rec("owner_kind", ownerKind(r), "owner_id", walletOwner(r).get("id"), "card_type", "储蓄卡");
            absorb(r, c);
            Store.insert("card", c);
            return ok("msg", "添加成功");
        });
        on("/jp/v1/wallet/withdraw", JavaBaseBean.class, r -> {
            Map<String, Object> card = Store.first("card", "id", r.need("card_id", "银行卡"), "owner_id", walletOwner(r).get("id"));
            if (card == null) {
                throw fail("请选择银行卡");
            }
            double amount = Shape.number(r.get("amount"));
            withdraw(walletOwner(r), ownerKind(r), amount, "提现");
            if ("company".equals(ownerKind(r))) {
                // The employer's system messages tell of the cash-out under review (link "txsh" opens the wallet).
                Map<String, Object> m = ChatRoutes.notice("company", walletOwner(r).get("id"), "system",
                        "您的提现申请已提交，金额" + money(amount) + "元，将转入尾号" + text(card.get("bank_card")).replaceAll(".*(.{4})$", "$1") + "的银行卡", null);
                m.put("title", "提现审核中");
                m.put("link_type", "txsh");
            }
            return ok("msg", "提现申请已提交");
        });
        on("/User/getBankCard", BankCardResp.class, r -> ok("list", Store.first("card", "owner_kind", "user", "owner_id", r.user().get("id"))));
        on("/User/UpdateBankCard", BaseBean.class, r -> {
            Map<String, Object> c = Store.first("card", "owner_kind", "user", "owner_id", r.user().get("id"));
            if (c == null) {
                c = Store.insert("card", rec("owner_kind", "user", "owner_id", r.user.get("id")));
            }
            absorb(r, c);
            return ok();
        });
        on("/User/takeMyMoneyToBank", BaseBean.class, r -> {
            withdraw(r.user(), "user", Shape.number(r.get("take_money")), "提现到银行卡");
            return ok("msg", "提现申请已提交");
        });
        on("/User/takeMyMoneyToMobile", BaseBean.class, r -> {
            withdraw(r.user(), "user", yuan(r.get("take_money")), "话费充值" + r.need("mobile", "手机号").replace(" ", ""));
            return ok("msg", "充值成功");
        });
        on("/User/checkIdentification", BaseBean.class, r -> {
            Map<String, Object> u = r.user();
            String id = r.need("id_card", "身份证号");
            if (!id.matches("\\d{17}[\\dXx]")) {
                throw fail("身份证号格式不正确");
            }
            u.put("id_card", id);
            u.put("id_name", r.need("true_name", "姓名"));
            u.put("is_identification", "1");
            return ok();
        });

        // Seekers and red packets.
        on("/FastRecruit/refreshRedPackListV2", RedPackListResp.class, r -> {
            Map<String, Object> u = r.user();
            List<Map<String, Object>> all = new ArrayList<>(), wait = new ArrayList<>();
            for (Map<String, Object> hb : Util.newest(Store.table("redpack"))) {
                Map<String, Object> v = packet(hb, r);
                if ("1".equals(v.get("is_receive")) || Shape.number(hb.get("left_count")) > 0) {
                    all.add(v);
                }
            }
            for (Map<String, Object> hb : openable(u)) {
                wait.add(packet(hb, r));
            }
            Map<String, Object> answer = page(r, all);
            answer.put("list", rec("redpack_list", answer.get("list"), "wait_open", wait, "title", wait.size() + "个红包待领取"));
            return answer;
        });
        on("/FastRecruit/findRedPack", FindLuckMoneyResp.class, r -> ok("list", rec("is_find", openable(r.user()).isEmpty() ? "0" : "1")));
        on("/FastRecruit/refreshRedPackV1", GetRedPackResp.class, r -> {
            List<Map<String, Object>> open = openable(r.user());
            if (open.isEmpty()) {
                return ok("list", rec("not_get", "1", "title", "", "subtitle", "", "button_title", ""));
            }
            Map<String, Object> v = packet(open.get(0), r);
            return ok("list", rec("not_get", "0", "title", v.get("title"), "subtitle", v.get("subtitle"), "button_title", "拆红包",
                    "hb_id", v.get("hb_id")));
        });
        on("/FastRecruit/getRedPack", GetLuckyMoneyResp.class, r -> {
            Map<String, Object> g = open(r.user(), myPacket(r));
            return ok("list", rec("is_receive", "1", "amount", g.get("amount")));
        });
        on("/FastRecruit/ignoreRedPack", BaseBean.class, r -> {
            Store.insert("ignore", rec("hb_id", myPacket(r).get("id"), "user_id", r.user().get("id")));
            return ok();
        });
        Server.Handler detail = r -> {
            Map<String, Object> v = packet(myPacket(r), r);
            v.put("userlist", receivers(v.get("order_id"), r));
            v.put("job_info", v);
            return ok("list", v, "data", v);
        };
        on("/FastRecruit/getHbDetail", LuckyMoneyDetailNewResp.class, detail);
        on("/FastRecruit/getHbDetailV2", GrabLuckyMoneyDetailResp.class, detail);
        on("/FastRecruit/thanksMsg", ThanksMsgResp.class, r -> {
            Map<String, Object> hb = myPacket(r);
            String text = seekerName(r.user()) + "感谢您的红包";
            Map<String, Object> m = ChatRoutes.notice("company", hb.get("company_id"), "redpack", text, hb);
            m.put("order_id", hb.get("order_id"));
            return ok("list", rec("message", text));
        });
        on("/FastRecruit/getRedPackInfo", GrabLuckyMoneyInfoResp.class, r -> {
            double got = 0;
            for (Map<String, Object> g : Store.where("grab", "user_id", r.user().get("id"))) {
                got += Shape.number(g.get("amount"));
            }
            return ok("list", rec("money_count", money(got), "redpack_count", String.valueOf(openable(r.user).size())));
        });
        Server.Handler brush = r -> {
            Map<String, Object> u = r.user();
            if (r.has("expected_job_position_id") || r.has("work_job_position_id")) {
                absorb(r, u);
            }
            Map<String, Object> v = new LinkedHashMap<>(u);
            v.put("surplus_count", String.valueOf(openable(u).size()));
            v.put("user_redpack_count", String.valueOf(Store.where("grab", "user_id", u.get("id")).size()));
            return ok("list", v);
        };
        on("/FastRecruit/getBrushRedInfo", GrabLuckyMoneyResp.class, brush);
        on("/FastRecruit/updateBrushRedInfo", GrabLuckyMoneyResp.class, brush);
        on("/FastRecruit/findRedPackV1", GetGrabLuckyMoneyResp.class, r -> {
            List<Map<String, Object>> open = openable(r.user());
            if (open.isEmpty()) {
                return ok("list", rec("is_find", "0"));
            }
            Map<String, Object> hb = open.get(0);
            Map<String, Object> g = open(r.user, hb);
            Map<String, Object> v = packet(hb, r);
            return ok("list", rec("is_find", "1", "job_info", v, "redpack_info", rec("hb_id", hb.get("id"),
                    "title", v.get("title"), "subtitle", v.get("subtitle"), "tips", g.get("amount") + "元")));
        });
        on("/FastRecruit/refreshRedPackListV3", GrabLuckyMoneyHistoryResp.class, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : Util.newest(Store.where("grab", "user_id", r.user().get("id")))) {
                Map<String, Object> hb = Store.get("redpack", g.get("hb_id"));
                if (hb != null) {
                    Map<String, Object> v = packet(hb, r);
                    v.put("user_logo", r.user.get("logo"));
                    v.put("is_user", "1");
                    out.add(v);
                }
            }
            Map<String, Object> answer = page(r, out);
            answer.put("list", rec("redpack_list", answer.get("list"), "title", ""));
            return answer;
        });

        // Red packets in a chat (the jp wallet paths).
        on("/jp/v1/wallet/isGetRedpacke", LuckyMoneyDetailResp.class, r -> {
            Map<String, Object> hb = myPacket(r);
            Map<String, Object> v = packet(hb, r);
            boolean got = r.user != null && Store.first("grab", "hb_id", hb.get("id"), "user_id", r.user.get("id")) != null;
            Map<String, Object> answer = ok("data", v);
            if (got || Shape.number(hb.get("left_count")) <= 0) {
                answer.put("code", 2);
            }
            return answer;
        });
        on("/jp/v1/wallet/getRedpacke", JavaBaseBean.class, r -> {
            Map<String, Object> g = open(r.user(), myPacket(r));
            return ok("msg", "领取了" + g.get("amount") + "元");
        });
        on("/jp/v1/wallet/getHbDetail", LuckyMoneyDetailResp.class, r -> ok("data", packet(myPacket(r), r)));
        on("/jp/v1/wallet/getRedpackeDetail", LuckyMoneySentListResp.class, r -> {
            Map<String, Object> o = Store.get("order", r.need("order_id", "订单"));
            if (o == null) {
                throw fail("订单不存在");
            }
            Map<String, Object> c = Store.get("company", o.get("payer_id"));
            Map<String, Object> answer = page(r, receivers(o.get("id"), r));
            answer.put("data", rec("list", answer.get("list"), "page", answer.get("pageInfo"),
                    "company", c == null ? null : Views.company(c), "hb", rec("total_count", o.get("hb_send_num"))));
            return answer;
        });
    }
}
