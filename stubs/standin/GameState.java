// Stand-in for the game server: the state of one run and the rules that answer each request from it.
package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One account and its game: balances, level, guide step, the question served, the withdraw
 * lists and the records. Every method answers one path and returns its data object; a refused
 * request throws IllegalStateException, which the server sends back as code 0.
 */
final class GameState {

    static final String MEDIA = "http://media.example";
    private static final String NICKNAME = "听歌小能手";

    // question_id, subject_id, question, right answer, wrong answer (the right one comes first on even rows)
    private static final String[][] QUESTIONS = {
            {"1001", "501", "听前奏，猜一猜这是哪首歌？", "晚风里的灯塔", "清晨的单车"},
            {"1002", "502", "这段旋律出自哪首歌？", "纸飞机的约定", "雨后的小巷"},
            {"1003", "503", "听副歌，选出正确的歌名", "山那边的月亮", "夏日汽水"},
            {"1004", "504", "这首歌叫什么名字？", "蓝色站台", "远方来信"},
            {"1005", "505", "听一听，这是哪首歌？", "星河慢递", "旧城往事"},
            {"1006", "506", "这段歌声来自哪首歌？", "橘子味的夏天", "海边的风筝"},
    };

    private static final double QUESTION_REWARD = 0.3;
    private static final double[] LUCKY_REWARD = {0.1, 0.1};
    private static final double[] FINISH_REWARD = {0.2, 0.2};
    private static final int AD_MULTIPLE = 10;

    // fund (wx) withdraw items: amount and the game level they need; only the first pays at once
    private static final double[] FUND_AMOUNTS = {0.3, 1, 5, 10};
    private static final int[] FUND_LEVELS = {1, 3, 10, 20};
    // cash (red) tiers: share of the cash balance and the game level that unlocks them
    private static final double[] CASH_RATES = {0.1, 0.2, 0.5, 1.0};
    private static final int[] CASH_LEVELS = {1, 3, 6, 10};
    // gem items: gems needed and amount; only the first pays at once
    private static final int[] GEM_NEEDS = {5, 10, 20};
    private static final double[] GEM_AMOUNTS = {0.3, 1, 5};
    // rank (fund level) items: levels passed to reach them and their reward
    private static final String[] RANK_TITLES = {"青铜", "白银", "黄金", "铂金", "钻石", "王者"};
    private static final int[] RANK_LIMITS = {0, 2, 5, 10, 20, 35};
    private static final double[] RANK_REWARDS = {0.5, 1, 2, 3, 5, 8};
    private static final int LUCKY_AMOUNT = 10;
    private static final int LUCKY_USER_LEVEL = 5;
    // group chats: the name, then "member:text" lines (member indexes MEMBERS); then one red packet each, its sender and amount
    private static final String[] MEMBERS = {"小林", "阿杰", "晴天", "木子", "大雨"};
    private static final String[][] CHATS = {
            {"红包福利群", "0:大家好，今天猜对几首了？", "1:我已经通过第5关啦"},
            {"听歌交流群", "3:这首前奏太好听了", "4:有人知道第3关的歌名吗？"},
    };
    private static final int[] RED_SENDERS = {2, 3};
    private static final double[] RED_AMOUNTS = {0.88, 0.66};

    final String mode;
    String noticeContent;
    long noticeDelay;

    private boolean login;
    private double fund;
    private double cash;
    private double rankBalance;
    private int gems;
    private int level;
    private int score;
    private int guideStep;
    private int totalCorrect;
    private int sinceLucky;
    private int questionCount;
    private int videoCount;
    private int served;
    private boolean answered;
    private boolean forced;
    private double[] pendingLucky;
    private double[] pendingFinish;
    private boolean gemGuideShown;
    private int fundWithdrawals;
    private int cashWithdrawals;
    private final Map<String, String> fundApplied = new HashMap<>();
    private final Set<String> fundPaid = new HashSet<>();
    private final Map<String, String> gemApplied = new HashMap<>();
    private final Set<String> gemPaid = new HashSet<>();
    private final double[] cashTaken = new double[CASH_RATES.length];
    private final Set<String> rankClaimed = new HashSet<>();
    private final List<JSONObject> fundRecords = new ArrayList<>();
    private final List<JSONObject> cashRecords = new ArrayList<>();
    private final List<JSONObject> gemRecords = new ArrayList<>();
    // group chats: their messages {name, head, text, dot}, how many of each the user has read, the chat read last
    private final List<List<JSONObject>> chats = new ArrayList<>();
    private final int[] chatRead = new int[CHATS.length];
    private int openChat = -1;

    GameState(String mode) {
        this.mode = mode;
        reset();
    }

    /** The account as it is at first start: nothing earned, level 1, guide step 0. */
    private void reset() {
        login = "review".equals(mode);
        fund = cash = rankBalance = 0;
        gems = score = guideStep = totalCorrect = sinceLucky = questionCount = videoCount = 0;
        fundWithdrawals = cashWithdrawals = 0;
        level = 1;
        served = -1;
        answered = true;
        forced = gemGuideShown = false;
        pendingLucky = pendingFinish = null;
        fundApplied.clear();
        fundPaid.clear();
        gemApplied.clear();
        gemPaid.clear();
        Arrays.fill(cashTaken, 0);
        rankClaimed.clear();
        fundRecords.clear();
        cashRecords.clear();
        gemRecords.clear();
        chats.clear();
        for (int c = 0; c < CHATS.length; c++) {
            List<JSONObject> messages = new ArrayList<>();
            for (int i = 1; i < CHATS[c].length; i++) {
                messages.add(memberMessage(CHATS[c][i].charAt(0) - '0', CHATS[c][i].substring(2), false));
            }
            messages.add(memberMessage(RED_SENDERS[c], "[红包]恭喜发财，大吉大利", true));
            chats.add(messages);
        }
        Arrays.fill(chatRead, 0);
        openChat = -1;
    }

    // ---- account (login/*) ----

    JSONObject account(JSONObject params) {
        String userId = "702315";
        return json("user_id", userId, "nickname", NICKNAME, "avatar", MEDIA + "/avatar/" + userId + ".png",
                "user_type", "review".equals(mode) ? 1 : 0, "is_restricted", "restricted".equals(mode),
                "is_vip", false, "is_login", login, "gender", 1, "is_travel", !login,
                "fund", round2(fund), "cash", round2(cash), "guide_step", guideStep,
                "level", userLevel(), "schedule", schedule(), "limit", 10, "value", totalCorrect % 10,
                "account_name", "微信昵称：" + NICKNAME, "lucky_image", MEDIA + "/lucky/" + userId + ".png",
                "title_pop", titlePop());
    }

    JSONObject wxLogin(JSONObject params) {
        if (params.optString("code").isEmpty()) {
            throw new IllegalStateException("授权失败");
        }
        login = true;
        return account(params);
    }

    JSONObject userCancel(JSONObject params) {
        reset();
        login = false;
        return json();
    }

    // ---- config ----

    JSONObject config(JSONObject params) {
        // The app reads is_encrypt and activate with optBoolean, which takes true/false only.
        JSONObject data = json("is_encrypt", true, "peaking_city", false, "video_bytes", true,
                "config_data", json("activate", true), "is_reviewer", "review".equals(mode) ? 1 : 0);
        if (noticeContent != null) {
            put(data, "notice_content", noticeContent);
            put(data, "notice_delay", noticeDelay);
        }
        return data;
    }

    JSONObject gameConfig(JSONObject params) {
        return json("lucky_cd_ts", 20, "sill_day_process", 3,
                "verse_static_info", json("current_verse_id", 1,
                        "verse_right", MEDIA + "/verse/right.mp4", "verse_fail", MEDIA + "/verse/fail.mp4",
                        "verse_wait", MEDIA + "/verse/wait.mp4"));
    }

    // ---- game ----

    JSONObject startGame(JSONObject params) {
        String cashUp = "";
        int tier = tierOpenedAt(level);
        if (score == 0 && tier > 0) {
            cashUp = "红包提现比例提升至<font color='#FA6400'>" + pct(CASH_RATES[tier]) + "%</font>";
        }
        String canExtract = "";
        for (int i = 0; i < FUND_AMOUNTS.length; i++) {
            int status = fundStatus(i);
            if (status == 2 || status == 3) {
                canExtract = "当前可提现<font color='#FA6400'>" + fmt(FUND_AMOUNTS[i]) + "元</font>";
                break;
            }
        }
        return json("game_level", level, "finish_score", finishScore(), "game_score", score,
                "finish_fund", FINISH_REWARD[0], "can_extract_dec", canExtract, "cash_extract_up_dec", cashUp);
    }

    /**
     * A relive (is_relive 1 with a question_id) serves that question again; new_question false
     * keeps an unanswered question; anything else serves the next one of the table.
     */
    JSONObject getQuestion(JSONObject params) {
        int relive = indexOf(params.optString("question_id"));
        if (params.optInt("is_relive") == 1 && relive >= 0) {
            served = relive;
            forced = false;
        } else if (!(params.has("new_question") && !params.optBoolean("new_question") && served >= 0 && !answered)) {
            served = questionCount % QUESTIONS.length;
            questionCount++;
            forced = level >= 3 && questionCount % 5 == 0;
        }
        answered = false;
        String[] question = QUESTIONS[served];
        boolean rightFirst = served % 2 == 0;
        JSONArray answers = new JSONArray();
        answers.put(json("answer_name", rightFirst ? question[3] : question[4], "is_right", rightFirst ? 1 : 0));
        answers.put(json("answer_name", rightFirst ? question[4] : question[3], "is_right", rightFirst ? 0 : 1));
        return json("game_info", json("question_id", question[0], "this_question", json("subject_id", question[1],
                        "play_url", MEDIA + "/audio/" + question[1] + ".wav",
                        "game_data", json("question", question[2], "answer", answers))),
                "dialog_info", json("show_force_video", forced));
    }

    /**
     * user_answer is the name on the tapped button. A right answer earns QUESTION_REWARD (fund)
     * and a point; reaching finish_score finishes the level (level+1, finish reward pending,
     * reviews cleared); otherwise every third right answer pops the lucky reward.
     */
    JSONObject submitGame(JSONObject params) {
        boolean right = served >= 0 && !answered && params.optString("user_answer").trim().equals(QUESTIONS[served][3]);
        answered = true;
        int playedLevel = level;
        int shownScore = score;
        boolean finish = false;
        boolean pop = false;
        double reward = 0;
        JSONObject data = json();
        if (right) {
            totalCorrect++;
            score++;
            shownScore = score;
            reward = QUESTION_REWARD;
            earnFund(reward, "猜对歌曲奖励");
            if (score >= finishScore()) {
                finish = true;
                level++;
                score = 0;
                pendingFinish = FINISH_REWARD.clone();
                put(data, "finish_reward_info", json("fund", FINISH_REWARD[0], "cash", FINISH_REWARD[1]));
                clearReviews();
                int tier = tierOpenedAt(level);
                if (tier > 0) {
                    put(data, "cash_extract_up_info", json("rate_dec", "提现比例提升至" + pct(CASH_RATES[tier]) + "%",
                            "cash_ev_dec", "红包当前可提现" + fmt(cashAmount(tier)) + "元"));
                }
                int rank = rankIndex(level - 1);
                if (rank > 0 && RANK_LIMITS[rank] == level - 1) {
                    put(data, "fund_level_up_info", json("level", rank + 1, "title", RANK_TITLES[rank],
                            "mark", "奖励" + fmt(RANK_REWARDS[rank]) + "元", "amount", RANK_REWARDS[rank], "mark_reward", 2));
                }
            } else if (++sinceLucky >= 3) {
                sinceLucky = 0;
                pop = true;
                pendingLucky = LUCKY_REWARD.clone();
                put(data, "lucky_reward_info", json("fund", LUCKY_REWARD[0], "cash", LUCKY_REWARD[1]));
            }
        }
        put(data, "show_video_count", questionCount);
        put(data, "game_info", json("is_right", right, "total_correct", totalCorrect));
        put(data, "game_level", playedLevel);
        put(data, "game_score", shownScore);
        put(data, "question_reward", reward);
        put(data, "force_video", forced && right && !finish && !pop);
        put(data, "pop_lucky", pop);
        put(data, "finish_game", finish);
        put(data, "user_level_info", json("level", userLevel(), "schedule", schedule(), "limit", 10, "value", totalCorrect % 10));
        put(data, "bubble_info", bubble());
        return data;
    }

    /** Pays the pending lucky or finish reward once; nothing when none is pending. */
    JSONObject getReward(JSONObject params) {
        double[] pending = takePending(params.optString("reward_type"));
        double fundReward = pending == null ? 0 : pending[0];
        double cashReward = pending == null ? 0 : pending[1];
        earnFund(fundReward, "lucky".equals(params.optString("reward_type")) ? "幸运红包奖励" : "通关奖励");
        earnCash(cashReward);
        return json("fund", fundReward, "cash", cashReward, "bubble_info", bubble());
    }

    /**
     * A watched ad: double and relive pay one more question reward, lucky and finish pay the
     * pending reward AD_MULTIPLE times; every ad adds one gem.
     */
    JSONObject adMake(JSONObject params) {
        String type = params.optString("ad_type");
        videoCount++;
        double fundReward = 0;
        double cashReward = 0;
        if ("double".equals(type) || "relive".equals(type)) {
            fundReward = QUESTION_REWARD;
        } else if ("chat_group".equals(type)) {
            cashReward = robRed();
        } else {
            double[] pending = takePending(type);
            if (pending != null) {
                fundReward = round2(pending[0] * AD_MULTIPLE);
                cashReward = round2(pending[1] * AD_MULTIPLE);
            }
        }
        earnFund(fundReward, "视频奖励");
        earnCash(cashReward);
        gems++;
        boolean gemGuide = !gemGuideShown && gems >= GEM_NEEDS[0];
        gemGuideShown |= gemGuide;
        return json("ad_reward", json("fund", fundReward, "cash", cashReward, "gem", 1), "pop_gem_extract_guide", gemGuide,
                "bubble_info", bubble());
    }

    JSONObject guideUpdate(JSONObject params) {
        guideStep = params.optInt("guide_step", guideStep);
        return json("guide_step", guideStep);
    }

    JSONObject scrollMsg(JSONObject params) {
        JSONArray list = new JSONArray();
        if (fundWithdrawals > 0) {
            list.put(json("msg", "<font color='#FFE35B'>" + NICKNAME + "</font>刚刚提现了<font color='#FFE35B'>"
                    + fmt(lastFundWithdrawal()) + "元</font>", "head", MEDIA + "/avatar/702315.png"));
        }
        for (int i = 0; i < MEMBERS.length; i++) {
            double amount = FUND_AMOUNTS[(i + questionCount) % FUND_AMOUNTS.length];
            list.put(json("msg", "<font color='#FFE35B'>" + MEMBERS[i] + "</font>刚刚提现了<font color='#FFE35B'>"
                    + fmt(amount) + "元</font>", "head", MEDIA + "/avatar/90" + i + ".png"));
        }
        return json("msg_list", list);
    }

    // ---- group chats (group/*) ----

    JSONObject chatList(JSONObject params) {
        JSONArray list = new JSONArray();
        for (int c = 0; c < chats.size(); c++) {
            List<JSONObject> messages = chats.get(c);
            boolean red = false;
            for (JSONObject message : messages) {
                red |= message.optBoolean("dot");
            }
            list.put(json("chat_id", String.valueOf(c + 1), "name", CHATS[c][0], "head", MEDIA + "/group/" + (c + 1) + ".png",
                    "text", messages.get(messages.size() - 1).optString("text"), "unread", messages.size() - chatRead[c], "dot", red));
        }
        return json("chat_list", list);
    }

    /** The messages of a chat, now read; unread tells how many were new. */
    JSONObject chatMessages(JSONObject params) {
        openChat = index(params.optString("chat_id"), chats.size());
        List<JSONObject> messages = chats.get(openChat);
        int unread = messages.size() - chatRead[openChat];
        chatRead[openChat] = messages.size();
        return json("unread", unread, "messages", new JSONArray(messages));
    }

    JSONObject chatSend(JSONObject params) {
        int chat = index(params.optString("chat_id"), chats.size());
        JSONObject message = json("name", NICKNAME, "head", MEDIA + "/avatar/702315.png", "text", params.optString("text"), "dot", false);
        chats.get(chat).add(message);
        chatRead[chat] = chats.get(chat).size();
        return message;
    }

    /** The red packet of the chat read last, opened once: its amount, or 0 when it is gone. */
    private double robRed() {
        for (JSONObject message : openChat < 0 ? new ArrayList<JSONObject>() : chats.get(openChat)) {
            if (message.optBoolean("dot")) {
                put(message, "dot", false);
                put(message, "text", "[红包]已领取");
                return RED_AMOUNTS[openChat];
            }
        }
        return 0;
    }

    /** dot marks a red packet not yet opened. */
    private static JSONObject memberMessage(int member, String text, boolean red) {
        return json("name", MEMBERS[member], "head", MEDIA + "/avatar/90" + member + ".png", "text", text, "dot", red);
    }

    /** Tests: the account is signed in and at the given game level from now on. */
    void signIn(int atLevel) {
        login = true;
        level = atLevel;
    }

    // ---- fund (wx) withdraw ----

    JSONObject fundDashboard(JSONObject params) {
        JSONArray list = new JSONArray();
        for (int i = 0; i < FUND_AMOUNTS.length; i++) {
            list.put(fundItem(i));
        }
        double levelEv = round2((level - 1) * 0.1);
        double adEv = round2(videoCount * 0.05);
        return json("fund_balance", round2(fund), "dec", "零钱价值" + fmt(levelEv + adEv + 0.3) + "元",
                "notice", "每档仅可提现一次，<font color='#FF3737'>审核通过</font>后到账微信零钱",
                "game_level", level - 1, "total_video_count", videoCount,
                "fund_ev", json("game_level_ev", levelEv, "ad_ev", adEv, "init_ev", 0.3),
                "tips", json("dec_1", "通过更多关卡可解锁<font color='#FF3737'>更高档位</font>", "dec_2", "提现将打款至微信零钱"),
                "extract_list", list);
    }

    /** Starts the review of a fund item: the balance goes down now, the item pays after the next level. */
    JSONObject playFundExtract(JSONObject params) {
        int i = index(params.optString("extract_id"), FUND_AMOUNTS.length);
        int status = fundStatus(i);
        if (status != 2 && status != 3) {
            throw new IllegalStateException("暂不可提现");
        }
        fundApplied.put(String.valueOf(i + 1), now());
        spendFund(FUND_AMOUNTS[i], "提现申请");
        return json("fund", FUND_AMOUNTS[i], "fund_info", fundItem(i));
    }

    // ---- cash (red) withdraw ----

    JSONObject cashDashboard(JSONObject params) {
        JSONArray list = new JSONArray();
        for (int i = 0; i < CASH_RATES.length; i++) {
            int status = cashStatus(i);
            list.put(json("id", String.valueOf(i + 1), "title", "第" + CASH_LEVELS[i] + "关",
                    "dec", "可提现红包的" + pct(CASH_RATES[i]) + "%", "mark", pct(CASH_RATES[i]) + "%",
                    "status", status, "toast", status == 1 ? "通过第" + CASH_LEVELS[i] + "关解锁" : "",
                    "already_extract_amount", round2(cashTaken[i]), "can_extract_amount", cashAmount(i),
                    "extract_rate", CASH_RATES[i]));
        }
        double levelEv = round2((level - 1) * 0.05);
        double adEv = round2(videoCount * 0.02);
        return json("cash_balance", round2(cash), "dec", "红包价值" + fmt(levelEv + adEv + 0.5) + "元",
                "notice", "提现比例随关卡提升，<font color='#FF3737'>比例越高</font>可提现越多",
                "game_level", level - 1, "total_video_count", videoCount,
                "cash_ev", json("game_level_ev", levelEv, "ad_ev", adEv, "init_ev", 0.5),
                "cash_extract_max_id", String.valueOf(maxTier() + 1),
                "tips", json("dec_1", "继续闯关可提升<font color='#FF3737'>提现比例</font>", "dec_2", "红包提现将打款至微信零钱"),
                "extract_list", list);
    }

    // ---- gem withdraw ----

    JSONObject gemDashboard(JSONObject params) {
        JSONArray list = new JSONArray();
        for (int i = 0; i < GEM_NEEDS.length; i++) {
            list.put(gemItem(i));
        }
        return json("gem_count", gems, "tips", json("dec_1", "观看视频可获得<font color='#FF3737'>宝石</font>"),
                "extract_list", list,
                "big_amount_info", json("amount", 50, "dec_1", "集齐100个%%可提现", "dec_2", "当前已有" + gems + "个%%",
                        "toast", "宝石不足100个"));
    }

    JSONObject playGemExtract(JSONObject params) {
        int i = index(params.optString("extract_id"), GEM_NEEDS.length);
        if (gemStatus(i) != 2) {
            throw new IllegalStateException("暂不可提现");
        }
        gemApplied.put(String.valueOf(i + 1), now());
        gems -= GEM_NEEDS[i];
        gemRecords.add(json("title", "宝石提现", "extract_time", now(), "amount", GEM_AMOUNTS[i], "status", 0, "tip", ""));
        JSONObject item = gemItem(i);
        return json("extract_info", json("title", item.optString("title"), "window_info", item.optJSONObject("window_info")));
    }

    // ---- withdraw (fund_extract / cash_extract / gem_extract) ----

    /** Pays an item at once: the matching balance goes down and the item is marked paid. */
    JSONObject withdraw(JSONObject params) {
        String id = params.optString("extract_id");
        String type = params.optString("type");
        double amount;
        double back = 0;
        boolean first;
        if ("fund_extract".equals(type)) {
            int i = index(id, FUND_AMOUNTS.length);
            if (fundStatus(i) != 3 || i != 0) {
                throw new IllegalStateException("暂不可提现");
            }
            amount = FUND_AMOUNTS[i];
            first = fundWithdrawals == 0;
            fundPaid.add(id);
            spendFund(amount, "微信提现");
            if (first) {
                back = 0.1;
                earnFund(back, "提现返现");
            }
        } else if ("cash_extract".equals(type)) {
            int i = index(id, CASH_RATES.length);
            amount = cashAmount(i);
            if (cashStatus(i) != 2 || amount < 0.1) {
                throw new IllegalStateException("暂不可提现");
            }
            first = cashWithdrawals == 0;
            cashWithdrawals++;
            cash = round2(cash - amount);
            cashTaken[i] += amount;
            cashRecords.add(json("title", "红包提现", "extract_time", now(), "amount", amount, "status", 1, "tip", ""));
            if (first) {
                back = 0.1;
                earnCash(back);
            }
        } else if ("gem_extract".equals(type)) {
            int i = index(id, GEM_NEEDS.length);
            if (gemStatus(i) != 2 || i != 0) {
                throw new IllegalStateException("宝石不足");
            }
            amount = GEM_AMOUNTS[i];
            first = gemRecords.isEmpty();
            gems -= GEM_NEEDS[i];
            gemPaid.add(id);
            gemRecords.add(json("title", "宝石提现", "extract_time", now(), "amount", amount, "status", 1, "tip", ""));
        } else {
            throw new IllegalStateException("未知提现类型");
        }
        return json("amount", amount, "back_amount", back, "tip", back > 0 ? fmt(back) + "元" : "",
                "anim_first", first);
    }

    // ---- records ----

    JSONObject fundRecord(JSONObject params) {
        return json("records", page(fundRecords, params));
    }

    JSONObject cashRecord(JSONObject params) {
        return json("records", page(cashRecords, params));
    }

    JSONObject gemRecord(JSONObject params) {
        return json("records", page(gemRecords, params));
    }

    // ---- lucky ----

    JSONObject luckyDashboard(JSONObject params) {
        boolean allDone = true;
        JSONArray days = new JSONArray();
        for (int d = 1; d <= 3; d++) {
            boolean levels = level - 1 >= 2 * d;
            boolean answers = totalCorrect >= 5 * d;
            allDone &= levels && answers;
            JSONArray conditions = new JSONArray();
            conditions.put(json("status", levels ? 1 : 0, "dec", "累计通过" + 2 * d + "关"));
            conditions.put(json("status", answers ? 1 : 0, "dec", "累计猜对" + 5 * d + "首歌"));
            days.put(json("day", d, "conditions", conditions));
        }
        return json("dec", "完成3天任务，领取" + LUCKY_AMOUNT + "元幸运红包", "amount", LUCKY_AMOUNT,
                "big_extract_info", json("toast", allDone ? "" : "完成全部任务后可提现",
                        "process", json("dec", "等级达到Lv." + LUCKY_USER_LEVEL + "即可提现",
                                "limit", LUCKY_USER_LEVEL, "value", Math.min(userLevel(), LUCKY_USER_LEVEL))),
                "extract_list", days);
    }

    // ---- rank (fund level) ----

    JSONObject rankDashboard(JSONObject params) {
        int passed = level - 1;
        JSONArray list = new JSONArray();
        for (int i = 0; i < RANK_TITLES.length; i++) {
            String id = String.valueOf(i + 1);
            int status = rankClaimed.contains(id) ? 3 : passed >= RANK_LIMITS[i] ? 2 : 1;
            list.put(json("level", id, "title", RANK_TITLES[i], "mark", "奖励<font color='#CB0E0E'>" + fmt(RANK_REWARDS[i]) + "元</font>",
                    "limit", RANK_LIMITS[i], "value", Math.min(passed, RANK_LIMITS[i]), "status", status,
                    "amount", RANK_REWARDS[i]));
        }
        int rank = rankIndex(passed) + 1;
        return json("fund_level", rank,
                "big_extract_info", json("fund_level_balance", round2(rankBalance), "dec", "段位奖励满1元可提现",
                        "toast", rankBalance < 1 ? "段位奖励满1元可提现" : "",
                        "process_info", json("dec", "升到" + RANK_TITLES[RANK_TITLES.length - 1] + "即可提现",
                                "limit", RANK_TITLES.length, "value", rank)),
                "extract_list", list);
    }

    JSONObject rankReward(JSONObject params) {
        String id = params.optString("fund_level_id");
        int i = index(id, RANK_TITLES.length);
        if (rankClaimed.contains(id) || level - 1 < RANK_LIMITS[i]) {
            throw new IllegalStateException("暂不可领取");
        }
        rankClaimed.add(id);
        rankBalance = round2(rankBalance + RANK_REWARDS[i]);
        return json("fund_level_balance", rankBalance, "fund_level_reward", RANK_REWARDS[i], "bubble_info", bubble());
    }

    // ---- rules shared by the answers ----

    private int finishScore() {
        return Math.min(level, 5);
    }

    private int userLevel() {
        return 1 + totalCorrect / 10;
    }

    private double schedule() {
        return (totalCorrect % 10) * 10.0;
    }

    /** 1: locked, 2: apply for review, 3: pay at once, 4: in review, 9: paid. */
    private int fundStatus(int i) {
        String id = String.valueOf(i + 1);
        if (fundPaid.contains(id)) {
            return 9;
        }
        if (fundApplied.containsKey(id)) {
            return 4;
        }
        if (fund + 1e-9 < FUND_AMOUNTS[i] || level < FUND_LEVELS[i]) {
            return 1;
        }
        return i == 0 ? 3 : 2;
    }

    private JSONObject fundItem(int i) {
        String id = String.valueOf(i + 1);
        int status = fundStatus(i);
        String applied = fundApplied.getOrDefault(id, now());
        return json("extract_id", id, "title", fmt(FUND_AMOUNTS[i]) + "元", "dec", i == 0 ? "新人专享" : "通过第" + FUND_LEVELS[i] + "关可提现",
                "mark", i == 0 ? "秒到账" : "需审核", "status", status,
                "toast", status == 1 ? "通过第" + FUND_LEVELS[i] + "关且零钱满" + fmt(FUND_AMOUNTS[i]) + "元可提现" : "",
                "is_extract_cash", i == 0, "icon", i == 0 ? "新人" : "第" + FUND_LEVELS[i] + "关",
                "window_info", json("dec_1", "提现" + fmt(FUND_AMOUNTS[i]) + "元审核中", "dec_2", "再通过一关即可完成审核",
                        "extract_ts_dec", "申请时间：" + applied, "success_rate", 98, "amount", FUND_AMOUNTS[i],
                        "extract_finish_ts_dec", "预计到账：通过下一关后"));
    }

    /** 1: not enough gems, 2: can withdraw, 3: in review, 4: paid. */
    private int gemStatus(int i) {
        String id = String.valueOf(i + 1);
        if (gemPaid.contains(id)) {
            return 4;
        }
        if (gemApplied.containsKey(id)) {
            return 3;
        }
        return gems >= GEM_NEEDS[i] ? 2 : 1;
    }

    private JSONObject gemItem(int i) {
        String id = String.valueOf(i + 1);
        int status = gemStatus(i);
        return json("id", id, "title", fmt(GEM_AMOUNTS[i]) + "元", "mark", GEM_NEEDS[i] + "个宝石可提现",
                "need_gem_count", GEM_NEEDS[i], "guide_extract", i == 0 ? "新人专享" : "", "status", status,
                "toast", status == 1 ? "宝石不足，还差" + (GEM_NEEDS[i] - gems) + "个" : "", "is_extract_cash", i == 0,
                "window_info", json("dec_1", "宝石提现审核中", "extract_ts_dec", "申请时间：" + gemApplied.getOrDefault(id, now()),
                        "extract_finish_ts_dec", "预计到账：通过下一关后"));
    }

    /** The highest cash tier the current level has unlocked (the first is always open). */
    private int maxTier() {
        int tier = 0;
        for (int i = 0; i < CASH_LEVELS.length; i++) {
            if (CASH_LEVELS[i] <= level) {
                tier = i;
            }
        }
        return tier;
    }

    /** The tier that the given level opens, or 0 when it opens none. */
    private static int tierOpenedAt(int atLevel) {
        for (int i = 1; i < CASH_LEVELS.length; i++) {
            if (CASH_LEVELS[i] == atLevel) {
                return i;
            }
        }
        return 0;
    }

    /** 1: locked, 2: can withdraw (the highest open tier, once), 3: raised past or used. */
    private int cashStatus(int i) {
        int max = maxTier();
        if (i > max) {
            return 1;
        }
        return i < max || cashTaken[i] > 0 ? 3 : 2;
    }

    private double cashAmount(int tier) {
        return round2(cash * CASH_RATES[tier]);
    }

    private int rankIndex(int passed) {
        int rank = 0;
        for (int i = 0; i < RANK_LIMITS.length; i++) {
            if (passed >= RANK_LIMITS[i]) {
                rank = i;
            }
        }
        return rank;
    }

    /** Items in review pay out when a level is finished. */
    private void clearReviews() {
        fundPaid.addAll(fundApplied.keySet());
        gemPaid.addAll(gemApplied.keySet());
        for (JSONObject record : gemRecords) {
            put(record, "status", 1);
        }
    }

    private double[] takePending(String type) {
        double[] pending = null;
        if ("lucky".equals(type)) {
            pending = pendingLucky;
            pendingLucky = null;
        } else if ("finish".equals(type)) {
            pending = pendingFinish;
            pendingFinish = null;
        }
        return pending;
    }

    private void earnFund(double amount, String title) {
        if (amount > 0) {
            fund = round2(fund + amount);
            fundRecords.add(json("title", title, "create_time", now(), "amount", amount, "balance", fund));
        }
    }

    private void spendFund(double amount, String title) {
        fundWithdrawals++;
        fund = round2(fund - amount);
        fundRecords.add(json("title", title, "create_time", now(), "amount", -amount, "balance", fund));
    }

    private void earnCash(double amount) {
        cash = round2(cash + amount);
    }

    private double lastFundWithdrawal() {
        for (int i = fundRecords.size() - 1; i >= 0; i--) {
            double amount = fundRecords.get(i).optDouble("amount");
            if (amount < 0) {
                return -amount;
            }
        }
        return 0;
    }

    private JSONObject bubble() {
        int rank = rankIndex(level - 1);
        int nextGem = 0;
        while (nextGem < GEM_NEEDS.length - 1 && gemStatus(nextGem) >= 3) {
            nextGem++;
        }
        return json("extract", titlePop(),
                "fund_level", json("dec", fmt(rankBalance) + "元", "level", rank + 1, "title", RANK_TITLES[rank]),
                "gem_extract", json("amount", fmt(GEM_AMOUNTS[nextGem]), "gem_count", gems),
                "lucky", json("amount", LUCKY_AMOUNT));
    }

    /** The title-bar pops: how far the fund balance is from the next item, and the cash that can go out now. */
    private JSONArray titlePop() {
        String fundDec = "零钱档位已全部提现";
        for (int i = 0; i < FUND_AMOUNTS.length; i++) {
            if (fundStatus(i) < 4) {
                fundDec = fund >= FUND_AMOUNTS[i]
                        ? "可提现<font color='#FF3737'>" + fmt(FUND_AMOUNTS[i]) + "元</font>"
                        : "再赚<font color='#FF3737'>" + fmt(FUND_AMOUNTS[i] - fund) + "元</font>可提现" + fmt(FUND_AMOUNTS[i]) + "元";
                break;
            }
        }
        JSONArray pops = new JSONArray();
        pops.put(json("dec_type", "fund", "dec", fundDec));
        int tier = maxTier();
        pops.put(json("dec_type", "cash", "dec", cashStatus(tier) == 2
                ? "红包可提现<font color='#FF3737'>" + fmt(cashAmount(tier)) + "元</font>"
                : "继续闯关可提升<font color='#FF3737'>红包提现比例</font>"));
        return pops;
    }

    private static JSONArray page(List<JSONObject> records, JSONObject params) {
        int size = params.optInt("size", records.size());
        int from = (Math.max(params.optInt("page", 1), 1) - 1) * size;
        JSONArray out = new JSONArray();
        // newest first
        for (int i = records.size() - 1 - from; i >= 0 && out.length() < size; i--) {
            out.put(records.get(i));
        }
        return out;
    }

    private static int indexOf(String questionId) {
        for (int i = 0; i < QUESTIONS.length; i++) {
            if (QUESTIONS[i][0].equals(questionId)) {
                return i;
            }
        }
        return -1;
    }

    private static int index(String id, int count) {
        try {
            int i = Integer.parseInt(id) - 1;
            if (i >= 0 && i < count) {
                return i;
            }
        } catch (NumberFormatException e) {
            // falls through to the refusal
        }
        throw new IllegalStateException("没有这一档");
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String fmt(double v) {
        return BigDecimal.valueOf(round2(v)).stripTrailingZeros().toPlainString();
    }

    private static int pct(double rate) {
        return (int) Math.round(rate * 100);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** A JSON object from key, value pairs. */
    static JSONObject json(Object... keyValues) {
        JSONObject object = new JSONObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            put(object, (String) keyValues[i], keyValues[i + 1]);
        }
        return object;
    }

    static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
