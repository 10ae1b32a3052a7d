package unnamed;

/**
 * What a Task is asked to do; the task builder of DispatchFunction only passes it on.
 */
public class Request {
}
