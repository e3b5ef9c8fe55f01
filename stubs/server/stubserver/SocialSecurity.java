package stubserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The social security part of the server stand-in. The outside bureau's records come from a data
 * file (stubs/data/social-security.json, or one that a test gives); the server keeps each user's
 * imported accounts and which one is current, and computes what each screen asks for from them.
 */
class SocialSecurity {

    private Map<String, Object> bureau;
    private final Map<String, List<Map<String, Object>>> accountsByUser = new HashMap<>();
    private final Map<String, Map<String, Object>> currentByUser = new HashMap<>();
    private int nextAccountId = 1;

    SocialSecurity() {
        try {
            useRecords(new String(Files.readAllBytes(Paths.get("stubs/data/social-security.json")), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("no bureau records", e);
        }
    }

    @SuppressWarnings("unchecked")
    void useRecords(String json) {
        bureau = new Gson().fromJson(json, Map.class);
    }

    /** Answers a /mobile/security/ path for the user, or returns null for an unknown path. */
    Object answer(String path, String userId, Map<String, String> params) {
        List<Map<String, Object>> accounts = accountsByUser.computeIfAbsent(userId, k -> new ArrayList<>());
        Map<String, Object> current = currentByUser.get(userId);
        switch (path) {
            case "/mobile/security/buildMxId":
                return StubServer.ok("mx" + userId);
            case "/mobile/security/addInsuranceInfo":
                return StubServer.ok(user(importAccount(userId, accounts, current)));
            case "/mobile/security/balance":
                Map<String, Object> balance = new LinkedHashMap<>();
                balance.put("noData", accounts.isEmpty());
                return StubServer.ok(balance);
            case "/mobile/security/banners":
                return StubServer.ok(bureau.get("banners"));
            case "/mobile/security/accounts":
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> account : accounts) {
                    list.add(account == current ? 0 : list.size(), user(account));
                }
                return StubServer.ok(list);
            case "/mobile/security/switchAccount":
                for (Map<String, Object> account : accounts) {
                    if (String.valueOf(account.get("id")).equals(params.get("id"))) {
                        currentByUser.put(userId, account);
                        return StubServer.ok(user(account));
                    }
                }
                return StubServer.fail("该账户不存在");
            case "/mobile/security/delete":
                for (Map<String, Object> account : accounts) {
                    if (account.get("mxId").equals(params.get("mxId"))) {
                        accounts.remove(account);
                        if (account == current) {
                            currentByUser.put(userId, accounts.isEmpty() ? null : accounts.get(0));
                        }
                        return StubServer.ok("删除成功");
                    }
                }
                return StubServer.fail("该账户不存在");
        }
        if (current == null) {
            return StubServer.fail("暂无社保数据，请先导入");
        }
        switch (path) {
            case "/mobile/security/presentDetail":
                return StubServer.ok(user(current));
            case "/mobile/security/detail":
                return StubServer.ok(insurance(current, params.get("type")));
            case "/mobile/security/consumeRecord":
                Map<String, Object> consumption = new LinkedHashMap<>();
                consumption.put("detailList", byYear(records(current).get("consumption"), "description", "descriptionField", "amount", "amount"));
                return StubServer.ok(consumption);
            default:
                return null;
        }
    }

    /**
     * Imports the first bureau account that the user has not imported yet; when there is none,
     * fetches the current account again.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> importAccount(String userId, List<Map<String, Object>> accounts, Map<String, Object> current) {
        Map<String, Object> imported = current;
        for (Map<String, Object> records : (List<Map<String, Object>>) bureau.get("accounts")) {
            boolean known = false;
            for (Map<String, Object> account : accounts) {
                known |= records.get("account").equals(records(account).get("account"));
            }
            if (!known) {
                imported = new LinkedHashMap<>();
                imported.put("id", nextAccountId++);
                imported.put("mxId", "mx" + userId + "-" + records.get("account"));
                imported.put("records", records);
                accounts.add(imported);
                break;
            }
        }
        if (imported == null) {
            throw new IllegalStateException("暂无可导入的社保账户");
        }
        imported.put("fetchTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        currentByUser.put(userId, imported);
        return imported;
    }

    /** The account as the app's MxUser reads it. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> user(Map<String, Object> account) {
        Map<String, Object> records = records(account);
        String lastPayDate = "";
        for (Object insurance : ((Map<String, Object>) records.get("insurances")).values()) {
            for (Map<String, Object> payment : (List<Map<String, Object>>) ((Map<String, Object>) insurance).get("payments")) {
                String time = (String) payment.get("dealTime");
                lastPayDate = time.compareTo(lastPayDate) > 0 ? time : lastPayDate;
            }
        }
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", account.get("id"));
        user.put("mxId", account.get("mxId"));
        user.put("realName", records.get("realName"));
        user.put("account", records.get("account"));
        user.put("company", records.get("company"));
        user.put("lastPayDate", lastPayDate);
        user.put("fetchTime", account.get("fetchTime"));
        return user;
    }

    /** One insurance type: its name, the total paid in, the status and the payments by year. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> insurance(Map<String, Object> account, String type) {
        Map<String, Object> insurance = (Map<String, Object>) ((Map<String, Object>) records(account).get("insurances")).get(type);
        List<Map<String, Object>> payments = insurance == null ? Collections.<Map<String, Object>>emptyList()
                : (List<Map<String, Object>>) insurance.get("payments");
        double total = 0;
        for (Map<String, Object> payment : payments) {
            total += Double.parseDouble((String) payment.get("personalNum")) + Double.parseDouble((String) payment.get("corporationPayment"));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("name", ((Map<String, Object>) bureau.get("types")).get(type));
        data.put("amount", String.format("%.2f", total));
        data.put("insuranceStatus", insurance == null ? "未参保" : insurance.get("status"));
        data.put("detailList", byYear(payments, "baseNum", "baseNum", "personalNum", "personalNum", "corporationPayment", "corporationPayment"));
        return data;
    }

    /**
     * Groups records by the year of their dealTime, the latest year and record first, each keeping
     * its dealTime and the fields named in pairs (bureau name, app name).
     */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> byYear(Object records, String... fields) {
        TreeMap<String, List<Map<String, Object>>> years = new TreeMap<>(Collections.reverseOrder());
        for (Map<String, Object> record : (List<Map<String, Object>>) records) {
            String time = (String) record.get("dealTime");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("dealTime", time);
            for (int i = 0; i < fields.length; i += 2) {
                row.put(fields[i + 1], record.get(fields[i]));
            }
            years.computeIfAbsent(time.substring(0, 4), k -> new ArrayList<>()).add(row);
        }
        for (List<Map<String, Object>> rows : years.values()) {
            rows.sort((a, b) -> ((String) b.get("dealTime")).compareTo((String) a.get("dealTime")));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> year : years.entrySet()) {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("year", year.getKey() + "年");
            group.put("list", year.getValue());
            list.add(group);
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> records(Map<String, Object> account) {
        return (Map<String, Object>) account.get("records");
    }
}
