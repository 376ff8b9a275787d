/*
 * Fills placeholders marked by openKey and closeKey from args in order, so the text between the
 * markers is used only as a fallback once args run out. A backslash before openKey makes it
 * literal. Inside a placeholder, a backslash before closeKey keeps closeKey as part of its text. A
 * placeholder with no closing marker is copied through unchanged. For example, format("Hi ${name},
 * ${x} and ${y}", "Ann", null) gives "Hi Ann,  and y".
 */
package com.brivolix.baselibary.utils;

/**
 * 模板工具类
 *
 */
public class TemplateUtils {
    /**
     * 格式化模板字符串
     *
     * @param template 模板字符串
     * @param args 数据
     * @param openKey 开始标记字符串
     * @param closeKey 结束标记字符串
     */
    public static String formatTemplate(String openKey, String closeKey, String template, Object... args) {
        // With no args the template is returned as it is, escaping backslashes and all, and a null
        // template stays null; with args, a null or empty template gives "".
        if (args == null || args.length <= 0) {
            return template;
        }

        if (template == null || template.isEmpty()) {
            return "";
        }

        char[] tmp = template.toCharArray();
        int s = 0;
        int i = template.indexOf(openKey, s);

        if (i == -1) {
            return template;
        }

        int e;

        int j = 0;
        StringBuilder exp = null;
        StringBuilder sb = new StringBuilder();

        while (i > -1) {
            // An escaped openKey: text up to the backslash is copied, the backslash is dropped and
            // openKey is written literally without using an arg. For example, "\${a}" with arg "X"
            // gives "${a}".
            if (i > 0 && tmp[i - 1] == '\\') {
                sb.append(tmp, s, i - s - 1);
                sb.append(openKey);
                s = i + openKey.length();
                i = template.indexOf(openKey, s);
                continue;
            }

            if (exp == null) {
                exp = new StringBuilder();
            } else {
                exp.setLength(0);
            }

            sb.append(tmp, s, i - s);

            s = i + openKey.length();
            e = template.indexOf(closeKey, s);

            while (e > -1) {
                // An escaped closeKey inside a placeholder becomes part of its fallback text, and
                // the search for the real closing marker goes on after it.
                if (e > s && tmp[e - 1] == '\\') {
                    exp.append(tmp, s, e - s - 1);

                    exp.append(closeKey);

                    s = e + closeKey.length();
                    e = template.indexOf(closeKey, s);
                    continue;
                }

                exp.append(tmp, s, e - s);
                // i moves past the closing marker so the next search for openKey starts after this
                // placeholder.
                i = e + closeKey.length();
                break;
            }

            // No closing marker: i still points at openKey, so everything from there to the end is
            // copied unchanged; "a ${b" with any args stays "a ${b".
            if (e == -1) {
                sb.append(tmp, i, tmp.length - i);
                s = tmp.length;
                i = -1;
            } else {
                String value;

                // j counts placeholders filled so far; arg j fills this one, a null arg gives "",
                // and once args run out the placeholder's own text is used.
                if (j <= args.length - 1) {
                    Object obj = args[j];
                    value = obj == null ? "" : obj.toString();
                } else {
                    value = exp.toString();
                }

                sb.append(value);
                i = template.indexOf(openKey, i);
                s = e + closeKey.length();
                j++;
            }
        }

        // Copies any text after the last placeholder or escape.
        if (s < tmp.length) {
            sb.append(tmp, s, tmp.length - s);
        }

        return sb.toString();
    }

    /**
     * 格式化模板变量
     *
     * @param template 模板字符串
     * @param args 数据
     */
    public static String format(String template, Object... args) {
        return formatTemplate("${", "}", template, args);
    }
}
