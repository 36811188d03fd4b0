package h.f;

final class a_2 implements h.a.a_2 {
    @Override
    public void call() {
        // do nothing
    }
}
