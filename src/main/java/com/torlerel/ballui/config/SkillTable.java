/*
 * Parses skill.csv into PlayerConfig rows keyed by code. Each line gives the code, a name, seven
 * short or byte stats, an active flag, a group of skill entries, a short array of cooldowns and a
 * description, read in that order. getById returns one row, or null.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.PlayerConfig;
import com.torlerel.ballui.util.ServerConfigs;

public final class SkillTable extends BaseTable {

    @Override
    public final Object toKey(Object value) {
        PlayerConfig config = (PlayerConfig) value;
        return Integer.valueOf(config.getCode());
    }

    @Override
    public final Object parseRow(String line) {
        StringBuilder builder = new StringBuilder(line);
        PlayerConfig config = new PlayerConfig();
        config.setCode(Integer
                .parseInt(StringUtils.readToken(builder)));
        config.setName(StringUtils.readToken(builder));
        config.setPower(Short.parseShort(StringUtils
                .readToken(builder)));
        config.setDefense(Short.parseShort(StringUtils
                .readToken(builder)));
        config.setAgility(Short.parseShort(StringUtils
                .readToken(builder)));
        config.setRarity(Byte.parseByte(StringUtils
                .readToken(builder)));
        config.setAttack(Short.parseShort(StringUtils
                .readToken(builder)));
        config.setGuard(Short.parseShort(StringUtils
                .readToken(builder)));
        config.setLuck(Short.parseShort(StringUtils
                .readToken(builder)));
        // Only the value 1 marks the skill active, and any other number reads as inactive.
        config.setActive(Integer
                .parseInt(StringUtils.readToken(builder)) == 1);

        // The skill entries are parsed before the cooldown array, so the columns must keep this
        // order.
        config.setSkills(ServerConfigs
                .parseServerEntries(builder));
        config.setCooldowns(StringUtils
                .readShortArray(builder));
        config.setDescription(StringUtils
                .readToken(builder));
        return config;
    }

    @Override
    public final String getFileName() {
        return "skill.csv";
    }

    /**
     * A failing lookup prints the stack trace and yields null.
     */
    public final PlayerConfig getById(int skillId) {
        PlayerConfig config = null;
        try {
            config = ((PlayerConfig) this.getRow(skillId));
        } catch (ServiceException e) {
            e.printStackTrace();
        }
        return config;
    }
}
