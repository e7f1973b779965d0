/*
 * Runs one pass through the DAO layer against the database. It saves a client and an employee and
 * re-reads each one to get its stored record. It then saves two activities linked to both, lists
 * and filters them, marks one as concluded, builds a monthly report for the employee and deletes
 * that activity. Each DAO result is printed, so the console shows whether each step worked. The
 * order matters: activities need the re-read client and employee, and the report and the deletion
 * need the saved activities.
 */
import controller.DAOAtividades;
import controller.DAOClientes;
import controller.DAOFuncionarios;
import controller.DAORelatorioAtvd;
import model.Atividade;
import model.Cliente;
import model.Funcionario;
import model.Relatorio;

public class Exemplo {

    public static void main(String[] args) throws Exception {
        DAOClientes daoClientes = new DAOClientes();
        DAOFuncionarios daoFuncionarios = new DAOFuncionarios();
        DAOAtividades daoAtividades = new DAOAtividades();

        Cliente cliente = new Cliente();
        cliente.setNome("Maria Souza");
        cliente.setCpf("123.456.789-00");
        cliente.setTelefone("(11) 98888-7777");
        cliente.setObservacao("Cliente novo");
        System.out.println("salvarCliente: " + daoClientes.salvarCliente(cliente));
        // The local object never had codigo set, so it is replaced by the first row the filter
        // returns. get(0) throws IndexOutOfBoundsException if nothing matches.
        cliente = daoClientes.getFiltrarCliente("idCliente DESC", "nomeCliente", "Maria Souza").get(0);

        Funcionario funcionario = new Funcionario();
        funcionario.setNome("João Lima");
        funcionario.setCpf("987.654.321-00");
        funcionario.setFuncao("Advogado");
        funcionario.setSetor("Cível");
        funcionario.setTelefone("(11) 97777-6666");
        funcionario.setEmail("joao@advocacia.com");
        funcionario.setObservacao("");
        System.out.println("salvarFuncionario: " + daoFuncionarios.salvarFuncionario(funcionario));
        funcionario = daoFuncionarios.getFiltrarFuncionario("idFuncionario DESC", "nomeFuncionario", "João Lima").get(0);

        // Each pair is a process number and a description. The loop below turns every pair into
        // one activity that shares the same client, employee, status and month.
        String[][] dados = {{"0001234-56.2026", "Petição inicial"}, {"0006543-21.2026", "Audiência de conciliação"}};
        for (String[] dado : dados) {
            Atividade atividade = new Atividade();
            atividade.setNumeroDoProcesso(dado[0]);
            atividade.setAtividade(dado[1]);
            atividade.setTipoAtividade("Judicial");
            atividade.setSituacaoAtividade("Pendente");
            atividade.setRazaoPendencia("Aguardando documentos");
            atividade.setMesAtividade("Dezembro");
            atividade.setAnoAtividade("2026");
            atividade.setClientes(cliente);
            atividade.setFuncionarios(funcionario);
            System.out.println("salvarAtividades: " + daoAtividades.salvarAtividades(atividade));
        }

        // Filter values are passed as strings, so the employee code is converted once and reused
        // for both filtered queries below.
        String id = String.valueOf(funcionario.getCodigo());
        for (Atividade atividade : daoAtividades.getAtividades("a.descricaoAtividade")) {
            // getAtividades is given only an ordering, so its rows can belong to other employees;
            // codes are compared to print just this employee's.
            if (atividade.getFuncionarios().getCodigo() == funcionario.getCodigo()) {
                System.out.println("listada: " + atividade.getCodigo() + " | " + atividade.getAtividade() + " | " + atividade.getClientes().getNome() + " | " + atividade.getFuncionarios().getNome());
            }
        }

        // The first activity of this employee is changed in memory and then written back. The loop
        // that follows re-reads the list to show the new status.
        Atividade primeira = daoAtividades.getFiltrarAtividades("a.idAtividade", "f.idFuncionario", id).get(0);
        primeira.setSituacaoAtividade("Concluída");
        System.out.println("atualizarAtividades: " + daoAtividades.atualizarAtividades(primeira));
        for (Atividade atividade : daoAtividades.getFiltrarAtividades("a.idAtividade", "f.idFuncionario", id)) {
            System.out.println("pesquisada: " + atividade.getCodigo() + " | " + atividade.getAtividade() + " | " + atividade.getSituacaoAtividade());
        }

        Relatorio relatorio = new Relatorio();
        relatorio.setResponsavel(funcionario.getCodigo());
        relatorio.setMes("Dezembro");
        relatorio.setAno("2026");
        System.out.println("gerarRelatorio: " + new DAORelatorioAtvd().gerarRelatorio(relatorio));
        System.out.println("deletarAtividades: " + daoAtividades.deletarAtividades(primeira.getCodigo()));
    }
}
