/*
 * Reads prelude.csv into MailMessage rows: code, priority, a read flag, a subject, and then a body
 * that may be quoted so it can hold separators. Each row is keyed by combining its code and
 * priority. getById and containsId look rows up by that combined key.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.MailMessage;

public final class PreludeTable extends BaseTable {

    @Override
    public final Object toKey(Object value) {
        MailMessage message = ((MailMessage) value);
        // For example, code 12 with priority 3 gives key 123. A priority of 10 or more can collide
        // with a key of the next code.
        return message.getCode() * 10 + message.getPriority();
    }

    @Override
    public final Object parseRow(String line) {
        MailMessage message = new MailMessage();
        StringBuilder builder = new StringBuilder(line);

        message.setCode(Integer
                .valueOf(StringUtils.readToken(builder)));
        message.setPriority(Integer
                .valueOf(StringUtils.readToken(builder)));

        // Only the value 1 marks the message as read.
        message.setRead(
                Integer.valueOf(StringUtils.readToken(builder))
                        .intValue() == 1);

        message.setSubject(StringUtils
                .readToken(builder));

        // the body may be wrapped in double quotes
        int first = builder.indexOf("\"");
        // Example: for the remaining text "Hi, all",x the values are first 0 and last 8, and the
        // body is Hi, all. The delete then removes everything through index 9, which covers the
        // closing quote and the character after it.
        int last = builder.indexOf("\"", first + 1);
        String body;
        // When the text has no quote at all, the whole remaining text is the body.
        if (first == -1) {
            body = builder.toString();
            builder.delete(0, builder.length());
        } else {
            body = builder.substring(first + 1, last);
            builder.delete(0, last + 1 + 1);
        }

        message.setBody(body);
        return message;
    }

    @Override
    public final String getFileName() {
        return "prelude.csv";
    }

    public final MailMessage getById(int messageId) {
        MailMessage message = null;
        try {
            message = ((MailMessage) this
                    .getRow(Integer.valueOf(messageId)));
        } catch (ServiceException e) {
            e.printStackTrace();
        }

        return message;
    }

    /**
     * Expects the combined code*10+priority key, not a bare code.
     */
    public final boolean containsId(int id) {
        return this.rows.containsKey(Integer
                .valueOf(id));
    }
}
