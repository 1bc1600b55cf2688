package fix;

/**
 * The fault message a player typed, kept until the fault report with its screenshot goes out.
 */
public class FixMsgState {
    public String message;
}
