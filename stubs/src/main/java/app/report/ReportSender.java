// Stand-in for a library report sender (Mobile Ads error pings): plain, sends nothing.
package app.report;

public class ReportSender {
    public ReportSender(Object config) {
    }

    public void send(String report) {
    }
}
