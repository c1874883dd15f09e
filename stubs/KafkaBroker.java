// Stand-in host: a real single-node Kafka broker from spring-kafka-test on localhost:9092.
import org.springframework.kafka.test.EmbeddedKafkaZKBroker;

public class KafkaBroker {
	public static void main(String[] args) throws Exception {
		new EmbeddedKafkaZKBroker(1, false, "nbiot_tracker").kafkaPorts(9092).afterPropertiesSet();
		Thread.currentThread().join();
	}
}
