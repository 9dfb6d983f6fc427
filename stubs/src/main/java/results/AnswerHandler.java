// Stand-in for map SDK key-check answer handler: plain, only the members MultiTypeHandler uses.
package results;

public class AnswerHandler {
}
