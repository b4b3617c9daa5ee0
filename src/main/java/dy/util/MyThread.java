package dy.util;

/**
 * 请求线程基类: each request of CommonController is a MyThread subclass whose run() performs the
 * call and reports back; MyExecutorService runs them.
 */
public abstract class MyThread implements Runnable {

    @Override
    public abstract void run();
}
