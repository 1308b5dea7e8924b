/*
 * Options for a new QueueHandle; they carry only a number.
 */
package queues;

public final class QueueOptions {
    public final int number;

    public QueueOptions(int number) {
        this.number = number;
    }
}
