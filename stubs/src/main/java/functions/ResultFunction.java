// Stand-in for kotlin function types: plain, only the members MultiModeHandler uses.
package functions;

import futures.Completer;

public class ResultFunction {
    public Object invoke(Completer a0) { return null; }
}
