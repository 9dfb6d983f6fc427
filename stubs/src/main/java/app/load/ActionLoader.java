// Stand-in for a Glide model loader that opens its data through a dispatcher: plain.
package app.load;

public class ActionLoader extends app.loader.ModelLoader {
    public Object opener;

    public ActionLoader(Object opener) { this.opener = opener; }
}
