// Stands in for play-services' Response/Result base under its build name: the success value of the location
// settings check (LocationSettingsResponse extends it).
package results;

public class TaskResult {
}
