// Stand-in for the Mobile Ads overlay state holder: shown flag, last message, last extra.
package T2;

public class m_2 {
    public boolean a;
    public String b;
    public Object c;
}
