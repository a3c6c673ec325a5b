package standin.server;

/** Stand-in server: one endpoint of the app's API; answers in the shape of Reply. */
public interface Route {
    Object answer(Req req) throws Exception;
}
