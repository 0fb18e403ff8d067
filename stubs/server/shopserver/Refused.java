package shopserver;

/** Stand-in for the shop's server: thrown by a handler or the Store to answer status 0 with a message. */
public class Refused extends RuntimeException {
    public Refused(String message) {
        super(message);
    }
}
