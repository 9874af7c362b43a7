package app.billing;

/**
 * One shared instance, passed with every acknowledgement request sent from processPurchases.
 */
public final class AcknowledgeListener implements e.a.a.a.b_2 {
    public static final AcknowledgeListener INSTANCE = new AcknowledgeListener();
}
