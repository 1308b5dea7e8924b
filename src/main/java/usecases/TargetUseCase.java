package usecases;

/** The use case class that a configuration targets. */
public class TargetUseCase {
}
