package app.redemption;

import app.model.Model;
import app.model.annotation.Field;

/**
 * Amounts used to compute the net redemption total shown in ItemBuilder.
 */
public final class RedemptionValues implements Model {

    @Field
    public long balance;

    @Field
    public long fee;

    @Field
    public long reserved;
}
